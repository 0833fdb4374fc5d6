/*
 * Collects the views of the fragment_bands_building layout into one holder: a FrameLayout, two
 * LinearLayouts, a RadioGroup, two RadioButtons, a TextView and an AutofitTextView. inflate
 * produces the view tree, and bind resolves the eight required children in a fixed order before
 * building the holder. The layout's ids are camelCase, so each field name matches its R.id
 * constant exactly.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class FragmentBandsBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmChildContent;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RadioButton rbLongShort;

  @NonNull
  public final RadioButton rbNet;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvBroker;

  @NonNull
  public final AutofitTextView tvContract;

  private FragmentBandsBuildingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmChildContent, @NonNull LinearLayout llBroker,
      @NonNull LinearLayout llContract, @NonNull RadioButton rbLongShort,
      @NonNull RadioButton rbNet, @NonNull RadioGroup rg, @NonNull TextView tvBroker,
      @NonNull AutofitTextView tvContract) {
    this.rootView = rootView;
    this.fmChildContent = fmChildContent;
    this.llBroker = llBroker;
    this.llContract = llContract;
    this.rbLongShort = rbLongShort;
    this.rbNet = rbNet;
    this.rg = rg;
    this.tvBroker = tvBroker;
    this.tvContract = tvContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind must cast to
    // LinearLayout; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_bands_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsBuildingBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.fmChildContent;
      FrameLayout fmChildContent = ViewBindings.findChildViewById(rootView, id);
      if (fmChildContent == null) {
        break missingId;
      }

      id = R.id.llBroker;
      LinearLayout llBroker = ViewBindings.findChildViewById(rootView, id);
      if (llBroker == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      // rbLongShort, rbNet and rg are each found by their own id anywhere under the root; bind
      // does not check that the buttons sit inside rg.
      id = R.id.rbLongShort;
      RadioButton rbLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rbLongShort == null) {
        break missingId;
      }

      id = R.id.rbNet;
      RadioButton rbNet = ViewBindings.findChildViewById(rootView, id);
      if (rbNet == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tvBroker;
      TextView tvBroker = ViewBindings.findChildViewById(rootView, id);
      if (tvBroker == null) {
        break missingId;
      }

      id = R.id.tvContract;
      // tvContract must be an AutofitTextView. A plain TextView under this id fails the cast at
      // this assignment with ClassCastException.
      AutofitTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      // The root is cast last, after all eight lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentBandsBuildingBinding((LinearLayout) rootView, fmChildContent, llBroker,
          llContract, rbLongShort, rbNet, rg, tvBroker, tvContract);
    }
    // id names the first child absent in lookup order; for example, it is R.id.rg when
    // fmChildContent through rbNet were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
