/*
 * Binds R.layout.activity_mine_line_settting to typed references, following the same path as the
 * other bindings: inflate loads the layout and hands its root to bind. bind looks up 18 child
 * views by id in a fixed order, then either builds the binding or throws a NullPointerException
 * naming the first missing id. The root must be a LinearLayout. The views include an EditText, a
 * RadioGroup, three RadioButtons and two RelativeLayouts, plus the shared title-area ids.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

/**
 * The constructor is private and bind calls it only after every lookup succeeds, so no field is
 * ever null or reassigned.
 */
public final class ActivityMineLineSetttingBinding implements ViewBinding {
  /**
   * Holds the LinearLayout that bind was given after the cast; a root of another type fails in
   * bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the view with R.id.btn_num_add must be a RelativeLayout or
   * subclass, or the cast in bind throws ClassCastException; the same holds for btnNumReduce.
   */
  @NonNull
  public final RelativeLayout btnNumAdd;

  @NonNull
  public final RelativeLayout btnNumReduce;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final ImageView ivLeft;

  /**
   * A LinearLayout inside the tree, separate from rootView, found under R.id.ll_price.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup rgPriceType;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  /**
   * The three RadioButtons are looked up on their own ids, independently of rgPriceType; bind does
   * not check how they are nested in the layout.
   */
  @NonNull
  public final RadioButton tbOpen;

  @NonNull
  public final RadioButton tbYesterdayClose;

  @NonNull
  public final RadioButton tbYesterdayJs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckText;

  @NonNull
  public final TextView tvOffset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityMineLineSetttingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnNumAdd, @NonNull RelativeLayout btnNumReduce,
      @NonNull EditText edNum, @NonNull ImageView ivLeft, @NonNull LinearLayout llPrice,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup rgPriceType,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitleBarRight,
      @NonNull RadioButton tbOpen, @NonNull RadioButton tbYesterdayClose,
      @NonNull RadioButton tbYesterdayJs, @NonNull Toolbar toolbar, @NonNull TextView tvCheckText,
      @NonNull TextView tvOffset, @NonNull TextView tvSave, @NonNull TextView tvSmallTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNumAdd = btnNumAdd;
    this.btnNumReduce = btnNumReduce;
    this.edNum = edNum;
    this.ivLeft = ivLeft;
    this.llPrice = llPrice;
    this.progressBar = progressBar;
    this.rgPriceType = rgPriceType;
    this.rlBack = rlBack;
    this.rlTitleBarRight = rlTitleBarRight;
    this.tbOpen = tbOpen;
    this.tbYesterdayClose = tbYesterdayClose;
    this.tbYesterdayJs = tbYesterdayJs;
    this.toolbar = toolbar;
    this.tvCheckText = tvCheckText;
    this.tvOffset = tvOffset;
    this.tvSave = tvSave;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLineSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLineSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root instead of parent, which bind
    // needs; parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_mine_line_settting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; attaching
    // happens before bind, so a failed bind leaves the view added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLineSetttingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Views are looked up in this fixed order, and the first miss ends the search: if both
      // ed_num and tv_offset are absent, the error names ed_num only.
      id = R.id.btn_num_add;
      // findChildViewById returns null when no view under rootView has the id; otherwise its
      // result is cast to the declared variable type.
      RelativeLayout btnNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNumAdd == null) {
        break missingId;
      }

      id = R.id.btn_num_reduce;
      RelativeLayout btnNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnNumReduce == null) {
        break missingId;
      }

      id = R.id.ed_num;
      EditText edNum = ViewBindings.findChildViewById(rootView, id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rg_price_type;
      RadioGroup rgPriceType = ViewBindings.findChildViewById(rootView, id);
      if (rgPriceType == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_right;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      id = R.id.tb_open;
      RadioButton tbOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbOpen == null) {
        break missingId;
      }

      id = R.id.tb_yesterday_close;
      RadioButton tbYesterdayClose = ViewBindings.findChildViewById(rootView, id);
      if (tbYesterdayClose == null) {
        break missingId;
      }

      id = R.id.tb_yesterday_js;
      RadioButton tbYesterdayJs = ViewBindings.findChildViewById(rootView, id);
      if (tbYesterdayJs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_text;
      TextView tvCheckText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckText == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned views; several arguments share a type, so order
      // mistakes against the constructor would compile and bind the wrong views.
      return new ActivityMineLineSetttingBinding((LinearLayout) rootView, btnNumAdd, btnNumReduce,
          edNum, ivLeft, llPrice, progressBar, rgPriceType, rlBack, rlTitleBarRight, tbOpen,
          tbYesterdayClose, tbYesterdayJs, toolbar, tvCheckText, tvOffset, tvSave, tvSmallTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_offset the message reads "Missing required view with ID:
    // com.garriro.tbleader:id/tv_offset".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
