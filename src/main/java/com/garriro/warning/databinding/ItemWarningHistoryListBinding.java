/*
 * Binds item_warning_history_list, whose LinearLayout root holds three TextViews found by the
 * tvContract, tvTime and tvWarningInfo ids. inflate creates the tree and passes it to bind. bind
 * looks the views up in that order and either returns a binding with all three set or throws
 * naming the first absent id.
 */
package com.garriro.warning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.warning.R;

public final class ItemWarningHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarningInfo;

  private ItemWarningHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContract, @NonNull TextView tvTime, @NonNull TextView tvWarningInfo) {
    this.rootView = rootView;
    this.tvContract = tvContract;
    this.tvTime = tvTime;
    this.tvWarningInfo = tvWarningInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation while attach stays false; the root is added
   * to parent only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemWarningHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the absent view; the order
    // tvContract, tvTime, tvWarningInfo decides which one is reported when several are absent.
    missingId: {
      id = R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWarningInfo;
      TextView tvWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; it runs only after all three lookups
      // succeed.
      return new ItemWarningHistoryListBinding((LinearLayout) rootView, tvContract, tvTime,
          tvWarningInfo);
    }
    // If tvContract is present and tvTime absent, the search stops with id = R.id.tvTime and the
    // message ends ":id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
