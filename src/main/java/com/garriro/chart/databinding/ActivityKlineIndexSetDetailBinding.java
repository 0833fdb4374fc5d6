/*
 * Binds the activity_kline_index_set_detail layout to seven typed views under a LinearLayout root.
 * Both inflate overloads end in bind, which resolves each child by id in a fixed order and stops
 * at the first one missing, reporting it by resource name. Otherwise bind wraps all seven in a new
 * instance whose fields never change afterwards. Callers reach the top view through getRoot, since
 * the root field is private.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;

public final class ActivityKlineIndexSetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView bottomFormula;

  @NonNull
  public final RecyclerView contentRecycle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TbTextView restore;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Only bind calls this. The three TbTextView parameters, bottomFormula, restore and tvTitle, are
   * not adjacent here but share a type, so a mix-up between them in bind's call would not be
   * caught by the compiler.
   */
  private ActivityKlineIndexSetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView bottomFormula, @NonNull RecyclerView contentRecycle,
      @NonNull ImageView ivLeft, @NonNull TbTextView restore, @NonNull RelativeLayout rlBack,
      @NonNull View titleDividerView, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.bottomFormula = bottomFormula;
    this.contentRecycle = contentRecycle;
    this.ivLeft = ivLeft;
    this.restore = restore;
    this.rlBack = rlBack;
    this.titleDividerView = titleDividerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineIndexSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineIndexSetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build the root's layout params; attaching happens below so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_kline_index_set_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineIndexSetDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with content_recycle and restore both absent, the
      // exception names content_recycle.
      id = R.id.bottom_formula;
      TbTextView bottomFormula = ViewBindings.findChildViewById(rootView, id);
      if (bottomFormula == null) {
        break missingId;
      }

      id = R.id.content_recycle;
      RecyclerView contentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycle == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.restore;
      TbTextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new ActivityKlineIndexSetDetailBinding((LinearLayout) rootView, bottomFormula,
          contentRecycle, ivLeft, restore, rlBack, titleDividerView, tvTitle);
    }
    // id still holds the value set just before the failed check, which getResourceName renders as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
