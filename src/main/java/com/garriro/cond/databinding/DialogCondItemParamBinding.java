/*
 * Gives typed access to the views of the dialog_cond_item_param layout: frame containers for the
 * value areas, row layouts, three lists, a switch, two image controls and three text views.
 * Instances come only from bind. Callers reach bind directly with an existing root, or through one
 * of the inflate overloads that first create the view tree. bind resolves seventeen child views in
 * a fixed order and stops at the first one that is missing. Any instance that exists therefore
 * holds a non-null reference for each field, and its root is a LinearLayout.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class DialogCondItemParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMainValue;

  @NonNull
  public final FrameLayout flPriceValue;

  @NonNull
  public final FrameLayout flSecValue;

  @NonNull
  public final LinearLayout llCondPrice;

  @NonNull
  public final LinearLayout llCondTime;

  @NonNull
  public final LinearLayout llMainCond;

  @NonNull
  public final LinearLayout llSecCond;

  @NonNull
  public final LinearLayout llTimeValue;

  /**
   * Only this list is typed as TBMaxHeightRecyclerView. The price and secondary lists below are
   * plain RecyclerView, so code that needs the custom class must go through this field.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvMainType;

  @NonNull
  public final RecyclerView rvPriceType;

  @NonNull
  public final RecyclerView rvSecType;

  /**
   * A framework android.widget.Switch, so its checked state is read and set through the standard
   * CompoundButton methods.
   */
  @NonNull
  public final Switch switchTimePrice;

  /**
   * Despite the tv prefix, this field and tvCancel are ImageViews, not text views, so text methods
   * such as setText are not available on them.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TbTextView tvCondTimeValue;

  @NonNull
  public final TbTextView tvMakeSure;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, and it only stores references that bind has already found to be non-null. Outside
   * code cannot build an instance with missing views.
   */
  private DialogCondItemParamBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMainValue, @NonNull FrameLayout flPriceValue,
      @NonNull FrameLayout flSecValue, @NonNull LinearLayout llCondPrice,
      @NonNull LinearLayout llCondTime, @NonNull LinearLayout llMainCond,
      @NonNull LinearLayout llSecCond, @NonNull LinearLayout llTimeValue,
      @NonNull TBMaxHeightRecyclerView rvMainType, @NonNull RecyclerView rvPriceType,
      @NonNull RecyclerView rvSecType, @NonNull Switch switchTimePrice, @NonNull ImageView tvBack,
      @NonNull ImageView tvCancel, @NonNull TbTextView tvCondTimeValue,
      @NonNull TbTextView tvMakeSure, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.flMainValue = flMainValue;
    this.flPriceValue = flPriceValue;
    this.flSecValue = flSecValue;
    this.llCondPrice = llCondPrice;
    this.llCondTime = llCondTime;
    this.llMainCond = llMainCond;
    this.llSecCond = llSecCond;
    this.llTimeValue = llTimeValue;
    this.rvMainType = rvMainType;
    this.rvPriceType = rvPriceType;
    this.rvSecType = rvSecType;
    this.switchTimePrice = switchTimePrice;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvCondTimeValue = tvCondTimeValue;
    this.tvMakeSure = tvMakeSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the layout that the fields
    // below it belong to.
    return rootView;
  }

  @NonNull
  public static DialogCondItemParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Any parent-dependent layout params on the
    // root are dropped, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCondItemParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only uses parent to create layout
    // params. Attaching happens in the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cond_item_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCondItemParamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, and a null result breaks out of this block. After the block,
    // id therefore holds the id of the first absent view. For example, if tv_cond_time_value is
    // missing, the fourteen lookups before it succeed, and the exception names
    // R.id.tv_cond_time_value. The later views are never searched for.
    missingId: {
      id = R.id.fl_main_value;
      FrameLayout flMainValue = ViewBindings.findChildViewById(rootView, id);
      if (flMainValue == null) {
        break missingId;
      }

      id = R.id.fl_price_value;
      FrameLayout flPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (flPriceValue == null) {
        break missingId;
      }

      id = R.id.fl_sec_value;
      FrameLayout flSecValue = ViewBindings.findChildViewById(rootView, id);
      if (flSecValue == null) {
        break missingId;
      }

      id = R.id.ll_cond_price;
      LinearLayout llCondPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCondPrice == null) {
        break missingId;
      }

      id = R.id.ll_cond_time;
      LinearLayout llCondTime = ViewBindings.findChildViewById(rootView, id);
      if (llCondTime == null) {
        break missingId;
      }

      id = R.id.ll_main_cond;
      LinearLayout llMainCond = ViewBindings.findChildViewById(rootView, id);
      if (llMainCond == null) {
        break missingId;
      }

      id = R.id.ll_sec_cond;
      LinearLayout llSecCond = ViewBindings.findChildViewById(rootView, id);
      if (llSecCond == null) {
        break missingId;
      }

      id = R.id.ll_time_value;
      LinearLayout llTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (llTimeValue == null) {
        break missingId;
      }

      id = R.id.rv_main_type;
      TBMaxHeightRecyclerView rvMainType = ViewBindings.findChildViewById(rootView, id);
      if (rvMainType == null) {
        break missingId;
      }

      id = R.id.rv_price_type;
      RecyclerView rvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceType == null) {
        break missingId;
      }

      id = R.id.rv_sec_type;
      RecyclerView rvSecType = ViewBindings.findChildViewById(rootView, id);
      if (rvSecType == null) {
        break missingId;
      }

      id = R.id.switch_time_price;
      Switch switchTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (switchTimePrice == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cond_time_value;
      TbTextView tvCondTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCondTimeValue == null) {
        break missingId;
      }

      // This id is written in camel case as R.id.tvMakeSure, unlike most ids in this layout.
      // Lookups must use this exact name.
      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is some other view type.
      return new DialogCondItemParamBinding((LinearLayout) rootView, flMainValue, flPriceValue,
          flSecValue, llCondPrice, llCondTime, llMainCond, llSecCond, llTimeValue, rvMainType,
          rvPriceType, rvSecType, switchTimePrice, tvBack, tvCancel, tvCondTimeValue, tvMakeSure,
          tvTitle);
    }
    // Runs only after a break. The resource name, not the raw integer, goes into the
    // NullPointerException message so that the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
