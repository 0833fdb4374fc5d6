/*
 * Binds the fragment_tb_quant_manager layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It holds a TextView named account, a FrameLayout container, an androidx Toolbar
 * and five more TextViews. inflate creates the tree and passes its root to bind, which resolves
 * the eight children in declaration order. bind throws on the first one that is missing, otherwise
 * it builds an immutable holder through the private constructor. getRoot returns the
 * RelativeLayout type, so callers need no cast.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentTbQuantManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.account, which is a different ID from the tv_account view below, so the two
   * fields refer to separate views.
   */
  @NonNull
  public final TextView account;

  /**
   * Only the FrameLayout is bound here; its contents are not tracked by this class.
   */
  @NonNull
  public final FrameLayout flTbQuantContainer;

  /**
   * The androidx appcompat Toolbar type, so a framework android.widget.Toolbar placed under this
   * ID would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  private FragmentTbQuantManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView account, @NonNull FrameLayout flTbQuantContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvAccount, @NonNull TextView tvInfo,
      @NonNull TextView tvLogout, @NonNull TextView tvService, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.account = account;
    this.flTbQuantContainer = flTbQuantContainer;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvInfo = tvInfo;
    this.tvLogout = tvLogout;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbQuantManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams from the root's layout_ attributes are not built until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbQuantManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the attach is done by hand below. The parent therefore
    // only sets LayoutParams, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tb_quant_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbQuantManagerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after an early exit it names the missing child.
    int id;
    // Each failed lookup exits this block to the exception, skipping the eight-argument
    // constructor. If account is present but toolbar is absent, id ends as R.id.toolbar.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.fl_tb_quant_container;
      FrameLayout flTbQuantContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTbQuantContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout, so a tree with a LinearLayout root would throw
      // ClassCastException.
      return new FragmentTbQuantManagerBinding((RelativeLayout) rootView, account, flTbQuantContainer,
          toolbar, tvAccount, tvInfo, tvLogout, tvService, tvSetting);
    }
    // The ID is resolved to its package:id/name form; for example, a missing tv_logout reports a
    // name ending in id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
