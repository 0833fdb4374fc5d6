/*
 * Wraps an inflated layout_check_account_window layout, holding its LinearLayout root plus two
 * TextView buttons, an ImageView, a RelativeLayout, a TBMaxHeightRecyclerView and a TextView.
 * Objects come only from bind, reached directly or through either inflate overload, so all six
 * views are non-null once an object exists. bind stops at the first ID it cannot find and reports
 * that ID by resource name.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class LayoutCheckAccountWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMakeSure;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout rlSelectorAll;

  /**
   * The view with ID rv_account must be this custom class or a subclass of it.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TextView tvAll;

  private LayoutCheckAccountWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnMakeSure, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout rlSelectorAll, @NonNull TBMaxHeightRecyclerView rvAccount,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.imgCheck = imgCheck;
    this.rlSelectorAll = rlSelectorAll;
    this.rvAccount = rvAccount;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckAccountWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckAccountWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and parent only shapes the root's layout
    // parameters. addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_check_account_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckAccountWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      TextView btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.rl_selector_all;
      RelativeLayout rlSelectorAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectorAll == null) {
        break missingId;
      }

      id = R.id.rv_account;
      // findChildViewById is generic, so the cast to TBMaxHeightRecyclerView happens at this
      // assignment. A view of another class throws ClassCastException here rather than taking the
      // break.
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // All six views are non-null at this point, and the root cast requires a LinearLayout root.
      return new LayoutCheckAccountWindowBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          imgCheck, rlSelectorAll, rvAccount, tvAll);
    }
    // Only a break reaches here. For example, if both buttons exist but img_check does not, id
    // holds R.id.img_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
