/*
 * Binds the trade account-selection layout. inflate reads
 * R.layout.fragment_trade_account_selected, and bind resolves ten required children into final
 * fields with the LinearLayout root. Its fields are the nine of the tbc account-selection binding
 * plus tbcChangePsw, checked between rv_account and tbc_register. Either entry point ends in the
 * same lookup chain. A missing child throws a NullPointerException naming the first absent id, so
 * callers can use every public field without null checks once binding succeeds.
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

public final class FragmentTradeAccountSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Nested binding for the included empty-state layout, built inside bind from the view found
   * under R.id.includeEmpty.
   */
  @NonNull
  public final LayoutEmptyViewNewBinding includeEmpty;

  @NonNull
  public final RelativeLayout rlAccountManager;

  @NonNull
  public final RelativeLayout rlAddAccount;

  @NonNull
  public final RecyclerView rvAccount;

  /**
   * Only this binding of the two account-selection layouts carries this view, so code shared
   * between them cannot read it from the other one.
   */
  @NonNull
  public final TbTextView tbcChangePsw;

  @NonNull
  public final TbTextView tbcRegister;

  @NonNull
  public final TbTextView tvAccountManager;

  @NonNull
  public final TbTextView tvAddAccount;

  private FragmentTradeAccountSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull LayoutEmptyViewNewBinding includeEmpty, @NonNull RelativeLayout rlAccountManager,
      @NonNull RelativeLayout rlAddAccount, @NonNull RecyclerView rvAccount,
      @NonNull TbTextView tbcChangePsw, @NonNull TbTextView tbcRegister,
      @NonNull TbTextView tvAccountManager, @NonNull TbTextView tvAddAccount) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.includeEmpty = includeEmpty;
    this.rlAccountManager = rlAccountManager;
    this.rlAddAccount = rlAddAccount;
    this.rvAccount = rvAccount;
    this.tbcChangePsw = tbcChangePsw;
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
  public static FragmentTradeAccountSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false: the root is returned
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeAccountSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's root, which bind
    // needs for its cast. Attaching, if asked for, happens afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_trade_account_selected, parent, false);
    // attachToParent true assumes a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeAccountSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step sets id before looking up the view, so a break at any point leaves id naming
      // that view. With img1 and img2 found but includeEmpty absent, the message names
      // includeEmpty.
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
      // The include's own bind runs immediately, so a child missing inside the empty-state layout
      // throws from there before rl_account_manager or tbc_change_psw is examined.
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

      // If both tbc_change_psw and tbc_register are missing, this earlier check is the one
      // reported.
      id = R.id.tbc_change_psw;
      TbTextView tbcChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (tbcChangePsw == null) {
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

      // All ten lookups have passed here. The cast of rootView is unchecked and throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTradeAccountSelectedBinding((LinearLayout) rootView, img1, img2,
          binding__includeEmpty, rlAccountManager, rlAddAccount, rvAccount, tbcChangePsw,
          tbcRegister, tvAccountManager, tvAddAccount);
    }
    // Only a break reaches this line. The resource name from id makes the message readable rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
