/*
 * Binds the item_footer_legend_view layout: a RelativeLayout root holding a LinearLayout and two
 * TextViews, each exposed as a public final field. Both inflate overloads inflate the layout and
 * pass the root to bind, which finds all three children by ID before calling the private
 * constructor. If any child is missing, bind throws instead of returning, so a binding it returns
 * never has a null field.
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

public final class ItemFooterLegendViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNetValue;

  /**
   * Private; bind creates every instance, and only with views it has found.
   */
  private ItemFooterLegendViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLegend, @NonNull TextView tvDescription,
      @NonNull TextView tvNetValue) {
    this.rootView = rootView;
    this.llLegend = llLegend;
    this.tvDescription = tvDescription;
    this.tvNetValue = tvNetValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater; the parent only affects layout params, and addView
    // attaches afterwards, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_footer_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterLegendViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups set id before each search, so a break leaves it naming the absent child.
    missingId: {
      // Checked in the order llLegend, tv_description, tvNetValue; e.g. with tv_description
      // absent, tvNetValue is never searched and the message names tv_description.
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

      id = R.id.tvNetValue;
      TextView tvNetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemFooterLegendViewBinding((RelativeLayout) rootView, llLegend, tvDescription,
          tvNetValue);
    }
    // getResourceName gives the failing ID's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
