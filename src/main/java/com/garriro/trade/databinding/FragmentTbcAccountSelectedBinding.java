/*
 * Wraps the account-selection layout in one object with typed fields. inflate reads
 * R.layout.fragment_tbc_account_selected and hands the root to bind. bind looks up nine required
 * children by id and stores them in final fields next to the LinearLayout root. Callers either
 * inflate through this class or call bind on a view they already hold, and both paths go through
 * the same checks. A failed lookup stops binding with a NullPointerException naming the first
 * missing id, so a layout edit that drops or renames one of these views fails at bind time rather
 * than at first field use.
 */
package com.garriro.trade.databinding;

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

import com.garriro.common.databinding.LayoutEmptyViewNewBinding;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentTbcAccountSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Holds the binding object for the included empty-state layout rather than a raw View, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final LayoutEmptyViewNewBinding includeEmpty;

  @NonNull
  public final RelativeLayout rlAccountManager;

  @NonNull
  public final RelativeLayout rlAddAccount;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TbTextView tbcRegister;

  @NonNull
  public final TbTextView tvAccountManager;

  @NonNull
  public final TbTextView tvAddAccount;

  private FragmentTbcAccountSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LayoutEmptyViewNewBinding includeEmpty,
      @NonNull RelativeLayout rlAccountManager, @NonNull RelativeLayout rlAddAccount,
      @NonNull RecyclerView rvAccount, @NonNull TbTextView tbcRegister,
      @NonNull TbTextView tvAccountManager, @NonNull TbTextView tvAddAccount) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.includeEmpty = includeEmpty;
    this.rlAccountManager = rlAccountManager;
    this.rlAddAccount = rlAddAccount;
    this.rvAccount = rvAccount;
    this.tbcRegister = tbcRegister;
    this.tvAccountManager = tvAccountManager;
    this.tvAddAccount = tvAddAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbcAccountSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbcAccountSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false and done by hand below, so the value handed to bind is always the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_tbc_account_selected, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbcAccountSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, with img1 present and img2 absent, id is left at R.id.img2 and the message
      // names that entry.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Binding the include runs that layout's own checks now. A child missing inside it fails
      // here, before rl_account_manager and the later ids are looked up.
      LayoutEmptyViewNewBinding binding__includeEmpty = LayoutEmptyViewNewBinding.bind(includeEmpty);

      id = R.id.rl_account_manager;
      RelativeLayout rlAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountManager == null) {
        break missingId;
      }

      id = R.id.rl_add_account;
      RelativeLayout rlAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAccount == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tbc_register;
      TbTextView tbcRegister = ViewBindings.findChildViewById(rootView, id);
      if (tbcRegister == null) {
        break missingId;
      }

      id = R.id.tv_account_manager;
      TbTextView tvAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManager == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TbTextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of any other type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentTbcAccountSelectedBinding((LinearLayout) rootView, img1, img2,
          binding__includeEmpty, rlAccountManager, rlAddAccount, rvAccount, tbcRegister,
          tvAccountManager, tvAddAccount);
    }
    // Reached only through a break. getResourceName turns the kept id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
