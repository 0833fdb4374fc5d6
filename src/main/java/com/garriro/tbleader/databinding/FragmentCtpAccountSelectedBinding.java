/*
 * Binds the fragment_ctp_account_selected layout. bind finds eight required descendants of a
 * LinearLayout root, and one of them is an included layout wrapped in its own
 * LayoutEmptyViewBinding. Both inflate overloads go through bind, and a missing id ends in a
 * NullPointerException naming that id.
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

@SuppressWarnings("all")
public final class FragmentCtpAccountSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Holds a nested binding rather than a view. It is built from the view found under the
   * includeEmpty id.
   */
  @NonNull
  public final LayoutEmptyViewBinding includeEmpty;

  @NonNull
  public final RelativeLayout rlAccountManager;

  @NonNull
  public final RelativeLayout rlAddAccount;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvAccountManager;

  @NonNull
  public final TextView tvAddAccount;

  /**
   * bind supplies the arguments in this order. img1/img2 and the two RelativeLayout and two
   * TextView parameters share types, so swapping them would compile but mismatch fields.
   */
  private FragmentCtpAccountSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LayoutEmptyViewBinding includeEmpty,
      @NonNull RelativeLayout rlAccountManager, @NonNull RelativeLayout rlAddAccount,
      @NonNull RecyclerView rvAccount, @NonNull TextView tvAccountManager,
      @NonNull TextView tvAddAccount) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.includeEmpty = includeEmpty;
    this.rlAccountManager = rlAccountManager;
    this.rlAddAccount = rlAddAccount;
    this.rvAccount = rvAccount;
    this.tvAccountManager = tvAccountManager;
    this.tvAddAccount = tvAddAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpAccountSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpAccountSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so that bind receives the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ctp_account_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpAccountSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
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
      // Looked up as a plain View, since only LayoutEmptyViewBinding.bind needs to work with its
      // contents.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The include is bound right after it is found and before the remaining five lookups. Any
      // exception from LayoutEmptyViewBinding.bind therefore surfaces before a missing
      // rl_account_manager or later id would be reported.
      LayoutEmptyViewBinding binding_includeEmpty = LayoutEmptyViewBinding.bind(includeEmpty);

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

      id = R.id.tv_account_manager;
      TextView tvAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManager == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. The nested binding
      // object is stored here, not the raw included view.
      return new FragmentCtpAccountSelectedBinding((LinearLayout) rootView, img1, img2,
          binding_includeEmpty, rlAccountManager, rlAddAccount, rvAccount, tvAccountManager,
          tvAddAccount);
    }
    // For example, an absent rv_account gives a message ending in id/rv_account. When several ids
    // are missing, the one checked earliest is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
