/*
 * Wraps dialog_warning_contract_selection, exposing its two FrameLayouts, two CommonItemView rows,
 * close image and title as final fields. inflate builds the tree and passes it to bind, which
 * fetches the six children by id and throws with the name of the first one not found.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonItemView;
import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class DialogWarningContractSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout because bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOptional;

  @NonNull
  public final FrameLayout fmSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CommonItemView tableOptional;

  @NonNull
  public final CommonItemView tableSearch;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private DialogWarningContractSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmOptional, @NonNull FrameLayout fmSearch, @NonNull ImageView imgClose,
      @NonNull CommonItemView tableOptional, @NonNull CommonItemView tableSearch,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.fmOptional = fmOptional;
    this.fmSearch = fmSearch;
    this.imgClose = imgClose;
    this.tableOptional = tableOptional;
    this.tableSearch = tableSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningContractSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningContractSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The explicit addView below
    // does the attaching, so the tree is never added twice.
    View root = inflater.inflate(R.layout.dialog_warning_contract_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningContractSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Search order is fmOptional, fmSearch, imgClose, tableOptional, tableSearch, tvTitle. With
      // both fmSearch and tvTitle absent, the exception names fmSearch.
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

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though all six
      // children were found.
      return new DialogWarningContractSelectionBinding((LinearLayout) rootView, fmOptional, fmSearch,
          imgClose, tableOptional, tableSearch, tvTitle);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
