/*
 * Binds the fragment_monitor_history_account layout, whose three required children are
 * FrameLayouts exposed as final fields. Inflation leads to bind, which resolves fm_account,
 * fm_category and fm_position in that order and wraps them with the root cast to LinearLayout. A
 * missing one aborts binding with a NullPointerException naming its resource.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentMonitorHistoryAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmAccount;

  @NonNull
  public final FrameLayout fmCategory;

  @NonNull
  public final FrameLayout fmPosition;

  private FragmentMonitorHistoryAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmAccount, @NonNull FrameLayout fmCategory,
      @NonNull FrameLayout fmPosition) {
    this.rootView = rootView;
    this.fmAccount = fmAccount;
    this.fmCategory = fmCategory;
    this.fmPosition = fmPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorHistoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorHistoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's root; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitor_history_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorHistoryAccountBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    // id keeps the value set before the failed lookup: with fm_account and fm_category found but
    // fm_position absent, the message names the resource for R.id.fm_position.
    missingId: {
      id = R.id.fm_account;
      FrameLayout fmAccount = ViewBindings.findChildViewById(rootView, id);
      if (fmAccount == null) {
        break missingId;
      }

      id = R.id.fm_category;
      FrameLayout fmCategory = ViewBindings.findChildViewById(rootView, id);
      if (fmCategory == null) {
        break missingId;
      }

      id = R.id.fm_position;
      FrameLayout fmPosition = ViewBindings.findChildViewById(rootView, id);
      if (fmPosition == null) {
        break missingId;
      }

      // All three lookups succeeded; a root of another type fails the LinearLayout cast.
      return new FragmentMonitorHistoryAccountBinding((LinearLayout) rootView, fmAccount,
          fmCategory, fmPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
