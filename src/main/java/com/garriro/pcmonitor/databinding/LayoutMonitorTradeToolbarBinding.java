/*
 * Binds the trade toolbar layout, whose root is a Toolbar, to typed references for three images,
 * an account row, a progress bar, a back area and three title texts. inflate creates the view tree
 * and passes it to bind. bind resolves each of the nine children once and in a fixed order. The
 * holder is only built when every lookup succeeds. Otherwise the first absent ID is reported in an
 * exception, and no fields are ever left null.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class LayoutMonitorTradeToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike LayoutMonitorToolbarBinding, no separate field repeats this root.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView ivLeft;

  /**
   * The account row, which contains or sits near the three title texts per the layout; the binding
   * itself only stores the reference.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * One of three title text views found by ID; whatever text they show must be set by the caller.
   */
  @NonNull
  public final TbTextView titleAccount;

  @NonNull
  public final TbTextView titleAccountType;

  @NonNull
  public final TbTextView titleBrokername;

  private LayoutMonitorTradeToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgDown,
      @NonNull ImageView imgSetting, @NonNull ImageView ivLeft, @NonNull LinearLayout llAccount,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBack,
      @NonNull TbTextView titleAccount, @NonNull TbTextView titleAccountType,
      @NonNull TbTextView titleBrokername) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgSetting = imgSetting;
    this.ivLeft = ivLeft;
    this.llAccount = llAccount;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.titleAccount = titleAccount;
    this.titleAccountType = titleAccountType;
    this.titleBrokername = titleBrokername;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorTradeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a standalone root; the caller places it in a container or uses it as a support
    // action bar.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorTradeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the Toolbar root itself is returned; with true, parent would
    // come back and the Toolbar cast in bind would fail.
    View root = inflater.inflate(R.layout.layout_monitor_trade_toolbar, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, because addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorTradeToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The break jumps to the reporting code with id left at the failed lookup, so the message
    // always names the first missing view in this order.
    missingId: {
      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      // Shares the ID name progressBar with the monitor toolbar; within this tree it must resolve
      // to a ProgressBar or the assignment throws ClassCastException.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.title_account;
      TbTextView titleAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleAccount == null) {
        break missingId;
      }

      id = R.id.title_account_type;
      TbTextView titleAccountType = ViewBindings.findChildViewById(rootView, id);
      if (titleAccountType == null) {
        break missingId;
      }

      // Final lookup: a tree missing only title_brokername passes eight checks and then fails
      // here, naming title_brokername.
      id = R.id.title_brokername;
      TbTextView titleBrokername = ViewBindings.findChildViewById(rootView, id);
      if (titleBrokername == null) {
        break missingId;
      }

      // Built only after all nine children exist; the root must also be a Toolbar or this cast
      // throws.
      return new LayoutMonitorTradeToolbarBinding((Toolbar) rootView, imgDown, imgSetting, ivLeft,
          llAccount, progressBar, rlBack, titleAccount, titleAccountType, titleBrokername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is the fixed prefix followed by the resource name, e.g. the
    // full name of R.id.img_down when that view is the one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
