/*
 * Holds typed references to the four required child views of the fragment_table_title_manager
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by ID and passes the results to the private constructor, and it
 * also works on a root inflated elsewhere. After construction every public field is non-null.
 */
package com.garriro.contract.databinding;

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
import com.garriro.contract.R;

public final class FragmentTableTitleManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final CommonItemView tableFuture;

  @NonNull
  public final CommonItemView tableOption;

  @NonNull
  public final CommonItemView tableStock;

  private FragmentTableTitleManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull CommonItemView tableFuture,
      @NonNull CommonItemView tableOption, @NonNull CommonItemView tableStock) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.tableFuture = tableFuture;
    this.tableOption = tableOption;
    this.tableStock = tableStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableTitleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableTitleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the root's layout params from
    // parent without adding the root to it. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_table_title_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableTitleManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.tableFuture;
      CommonItemView tableFuture = ViewBindings.findChildViewById(rootView, id);
      if (tableFuture == null) {
        break missingId;
      }

      id = R.id.tableOption;
      CommonItemView tableOption = ViewBindings.findChildViewById(rootView, id);
      if (tableOption == null) {
        break missingId;
      }

      id = R.id.tableStock;
      CommonItemView tableStock = ViewBindings.findChildViewById(rootView, id);
      if (tableStock == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentTableTitleManagerBinding((LinearLayout) rootView, fmContent, tableFuture,
          tableOption, tableStock);
    }
    // Reached only through a break. If tableFuture and tableStock are both absent, id still holds
    // R.id.tableFuture, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
