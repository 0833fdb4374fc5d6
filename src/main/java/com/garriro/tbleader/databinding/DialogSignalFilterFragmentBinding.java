/*
 * Gives typed access to the sixteen views of the dialog_signal_filter_fragment layout so callers
 * need no lookups of their own. Both inflate overloads inflate the layout and pass its root to
 * bind; bind can also be called directly on a view that was inflated elsewhere. bind looks up each
 * view by ID in a fixed order and builds an instance only when every one is found. Otherwise it
 * throws a NullPointerException naming the first ID it could not find. The instance keeps only
 * these final references, set once by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class DialogSignalFilterFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose LinearLayout return type matches the cast bind
   * applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMakeSure;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnRest;

  /**
   * These four ImageView fields, like the RelativeLayout and RecyclerView fields below, form sets
   * sharing the suffixes Account, Commodity, Group and Type; this class fills them but does not
   * link them.
   */
  @NonNull
  public final ImageView imgAccountCk;

  @NonNull
  public final ImageView imgCommodityCk;

  @NonNull
  public final ImageView imgGroupCk;

  @NonNull
  public final ImageView imgTypeCk;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCommodity;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Private so that instances come only from bind, which passes a non-null view found under
   * rootView for every argument.
   */
  private DialogSignalFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnMakeSure, @NonNull TextView btnRefresh,
      @NonNull TextView btnRest, @NonNull ImageView imgAccountCk,
      @NonNull ImageView imgCommodityCk, @NonNull ImageView imgGroupCk,
      @NonNull ImageView imgTypeCk, @NonNull RelativeLayout rlAccount,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and the root is
   * returned unattached for the caller to place.
   */
  @NonNull
  public static DialogSignalFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignalFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the inflater build layout params from
    // that parent without adding the view, and it returns the new root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_signal_filter_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSignalFilterFragmentBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the missing view's ID.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and full success returns
    // from inside, so the code after the block runs only on failure.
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

      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      TextView btnRest = ViewBindings.findChildViewById(rootView, id);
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

      // The cast happens only after all sixteen lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new DialogSignalFilterFragmentBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          btnRefresh, btnRest, imgAccountCk, imgCommodityCk, imgGroupCk, imgTypeCk, rlAccount,
          rlCommodity, rlGroup, rlType, rvAccount, rvCommodity, rvGroup, rvType);
    }
    // getResourceName turns the numeric ID into the full package:type/entry name, so a missing
    // btn_cancel, for example, is reported with a name ending in id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
