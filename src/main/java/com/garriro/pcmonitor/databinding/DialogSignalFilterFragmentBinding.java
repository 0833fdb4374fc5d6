/*
 * Wraps the dialog_signal_filter_fragment layout so callers get typed references to its
 * LinearLayout root and sixteen named child views. Callers either call inflate, which builds the
 * view tree and hands it to bind, or call bind directly on a tree they already have. bind looks up
 * every required child id in a fixed order and builds the holder only if all of them are found;
 * otherwise it throws and names the first absent id. All fields are final, so later changes to the
 * tree are not reflected here.
 */
package com.garriro.pcmonitor.databinding;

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

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

/**
 * Instances can only come from bind, because the constructor is private.
 */
public final class DialogSignalFilterFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the tree, exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four TbTextView children resolved from btn_cancel, btn_make_sure, btn_refresh and
   * btn_rest. Like every public field here, each is non-null after a successful bind.
   */
  @NonNull
  public final TbTextView btnCancel;

  @NonNull
  public final TbTextView btnMakeSure;

  @NonNull
  public final TbTextView btnRefresh;

  @NonNull
  public final TbTextView btnRest;

  /**
   * Four ImageView children, one for each of the account, commodity, group and type sections that
   * the rl and rv fields also cover.
   */
  @NonNull
  public final ImageView imgAccountCk;

  @NonNull
  public final ImageView imgCommodityCk;

  @NonNull
  public final ImageView imgGroupCk;

  @NonNull
  public final ImageView imgTypeCk;

  /**
   * Four RelativeLayout containers for the same four sections.
   */
  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCommodity;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Four RecyclerView lists for the same sections. This holder only exposes them; setting adapters
   * and layout managers is left to the caller.
   */
  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Only bind calls this, and only after it has checked every argument for null.
   */
  private DialogSignalFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView btnCancel, @NonNull TbTextView btnMakeSure, @NonNull TbTextView btnRefresh,
      @NonNull TbTextView btnRest, @NonNull ImageView imgAccountCk, @NonNull ImageView imgCommodityCk,
      @NonNull ImageView imgGroupCk, @NonNull ImageView imgTypeCk, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlCommodity, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlType, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvCommodity, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.btnRefresh = btnRefresh;
    this.btnRest = btnRest;
    this.imgAccountCk = imgAccountCk;
    this.imgCommodityCk = imgCommodityCk;
    this.imgGroupCk = imgGroupCk;
    this.imgTypeCk = imgTypeCk;
    this.rlAccount = rlAccount;
    this.rlCommodity = rlCommodity;
    this.rlGroup = rlGroup;
    this.rlType = rlType;
    this.rvAccount = rvAccount;
    this.rvCommodity = rvCommodity;
    this.rvGroup = rvGroup;
    this.rvType = rvType;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View, so callers can use it as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must place getRoot into a container or dialog itself.
   */
  @NonNull
  public static DialogSignalFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent is then
   * dereferenced to add the root.
   */
  @NonNull
  public static DialogSignalFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and the view is added separately below. With true, the inflater would return parent instead
    // of the layout root, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_signal_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Stops at the first failure: checks run in the listed order and halt at the first null. If both
   * btn_cancel and rv_type were absent, only btn_cancel would be reported.
   */
  @NonNull
  public static DialogSignalFilterFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      // id is reassigned before each lookup so that it always names the view currently being
      // searched for.
      id = R.id.btn_cancel;
      TbTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      TbTextView btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TbTextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      TbTextView btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.img_account_ck;
      ImageView imgAccountCk = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountCk == null) {
        break missingId;
      }

      id = R.id.img_commodity_ck;
      ImageView imgCommodityCk = ViewBindings.findChildViewById(rootView, id);
      if (imgCommodityCk == null) {
        break missingId;
      }

      id = R.id.img_group_ck;
      ImageView imgGroupCk = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupCk == null) {
        break missingId;
      }

      id = R.id.img_type_ck;
      ImageView imgTypeCk = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeCk == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_commodity;
      RelativeLayout rlCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rlCommodity == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded.
      return new DialogSignalFilterFragmentBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          btnRefresh, btnRest, imgAccountCk, imgCommodityCk, imgGroupCk, imgTypeCk, rlAccount,
          rlCommodity, rlGroup, rlType, rvAccount, rvCommodity, rvGroup, rvType);
    }
    // Converts the numeric id into its full resource name for the message. For example, if
    // rv_group is absent, the twelve btn, img and rl lookups and rv_account and rv_commodity all
    // succeed, id is left as R.id.rv_group, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so it also propagates out of both inflate methods unless the
    // caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
