/*
 * Wraps an inflated layout_contract_poupu_window layout as a LinearLayout root plus five
 * TextViews. The inflate overloads inflate the layout and hand its root to bind. bind finds the
 * five views in order and either builds the object or throws, naming the first ID that is missing.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutContractPoupuWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvKLine;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvTrade;

  private LayoutContractPoupuWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHandicap, @NonNull TextView tvKLine, @NonNull TextView tvMinuteLine,
      @NonNull TextView tvSelection, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.tvHandicap = tvHandicap;
    this.tvKLine = tvKLine;
    this.tvMinuteLine = tvMinuteLine;
    this.tvSelection = tvSelection;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractPoupuWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractPoupuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout parameters. Attaching is done by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_contract_poupu_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractPoupuWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_handicap;
      TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      // The field tvKLine is looked up through the mixed-case ID tv_K_line, so a rename in the
      // layout must be matched here.
      id = R.id.tv_K_line;
      TextView tvKLine = ViewBindings.findChildViewById(rootView, id);
      if (tvKLine == null) {
        break missingId;
      }

      // The search covers only views under this root, so other layouts that use tv_minute_line do
      // not interfere.
      id = R.id.tv_minute_line;
      TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLine == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // All five views were found, and the cast requires the root to be a LinearLayout.
      return new LayoutContractPoupuWindowBinding((LinearLayout) rootView, tvHandicap, tvKLine,
          tvMinuteLine, tvSelection, tvTrade);
    }
    // Only a break reaches here. For example, if the first three views exist but tv_selection does
    // not, id holds R.id.tv_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
