/*
 * Wraps dialog_warning_index_selector_condition, exposing a RelativeLayout, a RecyclerView and two
 * TbTextViews. Either inflate overload hands the new root to bind. bind finds each child by id
 * and, if any lookup fails, throws with the name of the first missing id.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class DialogWarningIndexSelectorConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout, not an ImageView. bind's assignment throws ClassCastException if the view
   * under this id has another type.
   */
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TbTextView tvClear;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Called only from bind, once all four children were found.
   */
  private DialogWarningIndexSelectorConditionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvContent,
      @NonNull TbTextView tvClear, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.rvContent = rvContent;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningIndexSelectorConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningIndexSelectorConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attachment to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warning_index_selector_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningIndexSelectorConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searches run rlClose, rvContent, tvClear, tvTitle. If only tvClear is absent, id holds
      // R.id.tvClear at the break, and the message names it.
      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TbTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, matching the rootView field type.
      return new DialogWarningIndexSelectorConditionBinding((LinearLayout) rootView, rlClose,
          rvContent, tvClear, tvTitle);
    }
    // Converts the id to its resource name before building the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
