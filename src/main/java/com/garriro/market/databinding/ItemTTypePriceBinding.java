/*
 * Binds the item_t_type_price layout to typed fields: inflate creates the layout without attaching
 * it and hands it to bind, which looks up the required table_content child and either returns a
 * binding or throws. The root RelativeLayout is stored twice, as the root and as RlItem, so both
 * fields name the same view.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.market.R;

public final class ItemTTypePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlItem;

  @NonNull
  public final TableScrollView tableContent;

  private ItemTTypePriceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlItem,
      @NonNull TableScrollView tableContent) {
    this.rootView = rootView;
    this.RlItem = RlItem;
    this.tableContent = tableContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTTypePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTTypePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_t_type_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTTypePriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // RlItem is the root itself, not a child lookup; a root of another type fails here with
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.table_content;
      TableScrollView tableContent = ViewBindings.findChildViewById(rootView, id);
      if (tableContent == null) {
        break missingId;
      }

      return new ItemTTypePriceBinding((RelativeLayout) rootView, rlItem, tableContent);
    }
    // id still holds the last id tried, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
