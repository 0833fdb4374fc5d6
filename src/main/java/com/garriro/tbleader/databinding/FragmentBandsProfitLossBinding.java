/*
 * Binds the views of the fragment_bands_profit_loss layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout detached, optionally adds
 * it to the parent, and passes the root to bind. bind looks up eleven child views in a fixed order
 * and hands them to the private constructor. Instances come only from bind, and every field is
 * final and set once. A layout missing any of those ids, or whose root is not a LinearLayout,
 * makes bind throw rather than return a partial binding.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentBandsProfitLossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final FrameLayout fmChildContent;

  @NonNull
  public final ImageView imgContract;

  @NonNull
  public final ImageView imgTimeNext;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbContract;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AutofitTextView tvContract;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a binding can only be built through bind, which has already checked that every
   * view argument is non-null.
   */
  private FragmentBandsProfitLossBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDay, @NonNull FrameLayout fmChildContent,
      @NonNull ImageView imgContract, @NonNull ImageView imgTimeNext,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llTime,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbContract, @NonNull RadioGroup rg,
      @NonNull AutofitTextView tvContract, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editDay = editDay;
    this.fmChildContent = fmChildContent;
    this.imgContract = imgContract;
    this.imgTimeNext = imgTimeNext;
    this.llContract = llContract;
    this.llTime = llTime;
    this.rbCompany = rbCompany;
    this.rbContract = rbContract;
    this.rg = rg;
    this.tvContract = tvContract;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so layout_ attributes on
   * the root element are dropped.
   */
  @NonNull
  public static FragmentBandsProfitLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsProfitLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent and bind would search the wrong tree. A true attachToParent needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_bands_profit_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsProfitLossBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in field order, so the exception names the earliest absent id. For example, with
    // editDay present but fmChildContent and tvTime absent, id holds R.id.fmChildContent at the
    // break and the later lookups never run.
    missingId: {
      id = R.id.editDay;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing there has this id.
      EditText editDay = ViewBindings.findChildViewById(rootView, id);
      if (editDay == null) {
        break missingId;
      }

      id = R.id.fmChildContent;
      FrameLayout fmChildContent = ViewBindings.findChildViewById(rootView, id);
      if (fmChildContent == null) {
        break missingId;
      }

      id = R.id.imgContract;
      ImageView imgContract = ViewBindings.findChildViewById(rootView, id);
      if (imgContract == null) {
        break missingId;
      }

      id = R.id.imgTimeNext;
      ImageView imgTimeNext = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeNext == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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

      id = R.id.tvContract;
      AutofitTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentBandsProfitLossBinding((LinearLayout) rootView, editDay, fmChildContent,
          imgContract, imgTimeNext, llContract, llTime, rbCompany, rbContract, rg, tvContract,
          tvTime);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name, so the
    // message points at the view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
