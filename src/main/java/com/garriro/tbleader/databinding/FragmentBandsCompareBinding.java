/*
 * Binds a checkbox, a frame container, a radio group and two radio buttons from the
 * fragment_bands_compare layout to final fields, reached through inflate or bind. bind resolves
 * all five ids beneath the root and throws on the first absent one, so a returned binding never
 * holds a null view.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentBandsCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFinance;

  @NonNull
  public final FrameLayout fmChildContent;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbContract;

  @NonNull
  public final RadioGroup rg;

  /**
   * Private, so bind is the only way to get an instance. The root is stored as a LinearLayout.
   */
  private FragmentBandsCompareBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFinance,
      @NonNull FrameLayout fmChildContent, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbContract, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.cbFinance = cbFinance;
    this.fmChildContent = fmChildContent;
    this.rbCompany = rbCompany;
    this.rbContract = rbContract;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. It is then added by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bands_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsCompareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are tried in field order, starting with cbFinance. The earliest absent view is the one
      // reported, even when later ones are absent too.
      id = R.id.cbFinance;
      CheckBox cbFinance = ViewBindings.findChildViewById(rootView, id);
      if (cbFinance == null) {
        break missingId;
      }

      id = R.id.fmChildContent;
      FrameLayout fmChildContent = ViewBindings.findChildViewById(rootView, id);
      if (fmChildContent == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbContract;
      RadioButton rbContract = ViewBindings.findChildViewById(rootView, id);
      if (rbContract == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException
      // follows, even after all five children were found.
      return new FragmentBandsCompareBinding((LinearLayout) rootView, cbFinance, fmChildContent,
          rbCompany, rbContract, rg);
    }
    // For example, with rbContract absent, id holds R.id.rbContract at the break and rg is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
