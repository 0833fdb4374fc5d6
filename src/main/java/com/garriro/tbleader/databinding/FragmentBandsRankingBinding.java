/*
 * Binds the views of the fragment_bands_ranking layout to typed final fields. The flow runs from
 * either inflate overload, through an optional addView on the parent, to bind. bind looks up
 * thirteen child views in a fixed order and passes them to the private constructor. Four radio
 * buttons (rbLongShort, rbNet, rbNetP, rbVol) sit between llTime and rg in that order. If any id
 * is absent, or the root is not a LinearLayout, bind throws and no binding is returned.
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

public final class FragmentBandsRankingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot; bind fills it by casting the view it is
   * given.
   */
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
  public final RadioButton rbLongShort;

  @NonNull
  public final RadioButton rbNet;

  @NonNull
  public final RadioButton rbNetP;

  @NonNull
  public final RadioButton rbVol;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AutofitTextView tvContract;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentBandsRankingBinding(@NonNull LinearLayout rootView, @NonNull EditText editDay,
      @NonNull FrameLayout fmChildContent, @NonNull ImageView imgContract,
      @NonNull ImageView imgTimeNext, @NonNull LinearLayout llContract, @NonNull LinearLayout llTime,
      @NonNull RadioButton rbLongShort, @NonNull RadioButton rbNet, @NonNull RadioButton rbNetP,
      @NonNull RadioButton rbVol, @NonNull RadioGroup rg, @NonNull AutofitTextView tvContract,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editDay = editDay;
    this.fmChildContent = fmChildContent;
    this.imgContract = imgContract;
    this.imgTimeNext = imgTimeNext;
    this.llContract = llContract;
    this.llTime = llTime;
    this.rbLongShort = rbLongShort;
    this.rbNet = rbNet;
    this.rbNetP = rbNetP;
    this.rbVol = rbVol;
    this.rg = rg;
    this.tvContract = tvContract;
    this.tvTime = tvTime;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params for the root cannot be built and its layout_ attributes are
   * dropped.
   */
  @NonNull
  public static FragmentBandsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because with true the inflater would return the parent and bind
    // would search the wrong tree. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_bands_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups follow field order, so the message names the earliest absent id. For example, if
    // rbNet is found but rbNetP is not, id holds R.id.rbNetP at the break, even if rbVol, tvTime
    // or other later views are missing too.
    missingId: {
      id = R.id.editDay;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null on no match.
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

      id = R.id.rbNetP;
      RadioButton rbNetP = ViewBindings.findChildViewById(rootView, id);
      if (rbNetP == null) {
        break missingId;
      }

      id = R.id.rbVol;
      RadioButton rbVol = ViewBindings.findChildViewById(rootView, id);
      if (rbVol == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBandsRankingBinding((LinearLayout) rootView, editDay, fmChildContent,
          imgContract, imgTimeNext, llContract, llTime, rbLongShort, rbNet, rbNetP, rbVol, rg,
          tvContract, tvTime);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
