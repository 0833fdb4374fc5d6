/*
 * Binds the views of the activity_ctp_accout_manager layout to typed fields, so callers get a
 * RecyclerView and a hint text view without repeated lookups. Both inflate overloads end in bind.
 * bind looks up each child by resource ID in a fixed order and throws on the first one that is
 * absent. The root view is cast to LinearLayout, so the layout's top element must be one.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ActivityCtpAccoutManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TbTextView tvHint;

  private ActivityCtpAccoutManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccount, @NonNull TbTextView tvHint) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCtpAccoutManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtpAccoutManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps the returned root
    // as the layout itself rather than the parent. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_ctp_accout_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtpAccoutManagerBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the error path while id still holds the last ID
    // tried. The exception therefore names exactly the first missing view.
    missingId: {
      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityCtpAccoutManagerBinding((LinearLayout) rootView, rvAccount, tvHint);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/tv_hint, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
