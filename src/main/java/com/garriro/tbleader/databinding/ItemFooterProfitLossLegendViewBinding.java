/*
 * Holds typed references to the RelativeLayout root of the item_footer_profit_loss_legend_view
 * layout and its llLegend and tv_description children. Inflation flows into bind, which finds both
 * children by id in that order. bind builds the holder only when both exist and otherwise throws,
 * naming the first absent id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemFooterProfitLossLegendViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final TextView tvDescription;

  private ItemFooterProfitLossLegendViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLegend, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.llLegend = llLegend;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterProfitLossLegendViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterProfitLossLegendViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. The root is added
    // below only on request, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_footer_profit_loss_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterProfitLossLegendViewBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the view id reported in the exception.
    int id;
    missingId: {
      id = R.id.llLegend;
      LinearLayout llLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLegend == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups. A root of another type
      // therefore fails with ClassCastException instead of the missing-view message.
      return new ItemFooterProfitLossLegendViewBinding((RelativeLayout) rootView, llLegend,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
