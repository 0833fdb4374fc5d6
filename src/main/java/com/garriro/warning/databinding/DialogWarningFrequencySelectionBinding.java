/*
 * Wraps dialog_warning_frequency_selection, exposing its close image, RecyclerView and title as
 * non-null fields. Calls flow from either inflate overload into bind. bind resolves the three ids
 * in a fixed order and throws on the first one that is absent.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class DialogWarningFrequencySelectionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private: the single path to an instance is bind, which ensures no argument is null.
   */
  private DialogWarningFrequencySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvContent, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningFrequencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningFrequencySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_warning_frequency_selection, parent, false);
    // With attachToParent false, a null parent is allowed. With true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningFrequencySelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it naming the view that failed.
      // For example, it holds R.id.tvTitle when only the title is absent.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three finds returned non-null.
      return new DialogWarningFrequencySelectionBinding((LinearLayout) rootView, imgClose,
          rvContent, tvTitle);
    }
    // The NullPointerException carries the resource name, such as the tvTitle entry, rather than
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
