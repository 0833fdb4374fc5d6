/*
 * Binds the item_market_more layout. Its LinearLayout root is exposed both through getRoot and as
 * llItem, along with one required text view found by id tv_name. inflate builds the tree and hands
 * it to bind, which throws a NullPointerException naming tv_name if that view is absent.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

public final class ItemMarketMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TbTextView tvName;

  private ItemMarketMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true, parent must be non-null for the
   * addView call.
   */
  @NonNull
  public static ItemMarketMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // llItem needs no lookup and no id, because it is the root itself, which findChildViewById
      // would not search. id is still unassigned at this point, which the language allows because
      // every break comes after the assignment below.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMarketMoreBinding((LinearLayout) rootView, llItem, tvName);
    }
    // Reachable only after the tv_name lookup fails, so the name reported is always tv_name's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
