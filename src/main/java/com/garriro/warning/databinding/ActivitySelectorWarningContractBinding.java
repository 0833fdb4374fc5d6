/*
 * Binds the activity_selector_warning_contract layout: a LinearLayout root with two FrameLayout
 * and two CommonItemView children, all required. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks the four ids in a fixed order and constructs the binding only
 * after all are present; otherwise it throws a NullPointerException that names the first absent
 * id.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonItemView;
import com.garriro.warning.R;

public final class ActivitySelectorWarningContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOptional;

  @NonNull
  public final FrameLayout fmSearch;

  @NonNull
  public final CommonItemView tableOptional;

  @NonNull
  public final CommonItemView tableSearch;

  private ActivitySelectorWarningContractBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmOptional, @NonNull FrameLayout fmSearch,
      @NonNull CommonItemView tableOptional, @NonNull CommonItemView tableSearch) {
    this.rootView = rootView;
    this.fmOptional = fmOptional;
    this.fmSearch = fmSearch;
    this.tableOptional = tableOptional;
    this.tableSearch = tableSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectorWarningContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectorWarningContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the argument is, so the inflated root is what
    // gets bound; when asked, it is attached by the addView below. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_selector_warning_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding fmOptional, fmSearch, tableOptional and tableSearch
   * somewhere below it.
   */
  @NonNull
  public static ActivitySelectorWarningContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the first three views are found and tableSearch is not, the block exits with
    // id equal to R.id.tableSearch, and the three views already found are discarded.
    missingId: {
      id = R.id.fmOptional;
      FrameLayout fmOptional = ViewBindings.findChildViewById(rootView, id);
      if (fmOptional == null) {
        break missingId;
      }

      id = R.id.fmSearch;
      FrameLayout fmSearch = ViewBindings.findChildViewById(rootView, id);
      if (fmSearch == null) {
        break missingId;
      }

      id = R.id.tableOptional;
      CommonItemView tableOptional = ViewBindings.findChildViewById(rootView, id);
      if (tableOptional == null) {
        break missingId;
      }

      id = R.id.tableSearch;
      CommonItemView tableSearch = ViewBindings.findChildViewById(rootView, id);
      if (tableSearch == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after every lookup has succeeded.
      return new ActivitySelectorWarningContractBinding((LinearLayout) rootView, fmOptional,
          fmSearch, tableOptional, tableSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
