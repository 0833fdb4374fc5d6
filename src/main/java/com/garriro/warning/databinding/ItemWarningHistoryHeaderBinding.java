/*
 * Binds item_warning_history_header, a LinearLayout root holding a single TbTextView found by the
 * tvDayTime id. inflate builds the tree and passes it to bind, which returns the binding or throws
 * when that view is absent.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

public final class ItemWarningHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvDayTime;

  private ItemWarningHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvDayTime) {
    this.rootView = rootView;
    this.tvDayTime = tvDayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after an inflate with attach false, so the parent's layout
   * params still reach the root; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemWarningHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningHistoryHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean tvDayTime was absent, so the message always ends
    // with ":id/tvDayTime".
    missingId: {
      id = R.id.tvDayTime;
      TbTextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemWarningHistoryHeaderBinding((LinearLayout) rootView, tvDayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
