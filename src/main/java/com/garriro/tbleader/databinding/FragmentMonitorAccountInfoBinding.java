/*
 * Binds the fragment_monitor_account_info layout: a LinearLayout root with three required
 * FrameLayouts, fm_account, fm_category and fm_position. inflate builds the tree and calls bind,
 * which finds the three frames in that order. It either returns a holder with all three or throws,
 * naming the first frame that was not found.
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

public final class FragmentMonitorAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmAccount;

  @NonNull
  public final FrameLayout fmCategory;

  @NonNull
  public final FrameLayout fmPosition;

  private FragmentMonitorAccountInfoBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMonitorAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitor_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the frame that was not
    // found, and the later lookups are skipped.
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

      // Reached only if all three frames were found; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentMonitorAccountInfoBinding((LinearLayout) rootView, fmAccount, fmCategory,
          fmPosition);
    }
    // Example: a layout without fm_category passes the first check and breaks on the second, so
    // the message ends with the resource name id/fm_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
