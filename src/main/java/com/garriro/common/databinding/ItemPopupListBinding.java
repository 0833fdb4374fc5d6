/*
 * Binds item_popup_list, whose LinearLayout root is also exposed as llItem, alongside one text
 * view found by id. Both inflate overloads create the tree and pass it to bind. Bind casts the
 * root, finds tv_item, and returns the object or throws if that view is absent.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class ItemPopupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TbTextView tvItem;

  /**
   * Bind passes the same root for rootView and llItem, so both refer to one LinearLayout.
   */
  private ItemPopupListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TbTextView tvItem) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without attaching; attaching, if asked for, is done
    // explicitly so bind gets the layout root.
    View root = inflater.inflate(R.layout.item_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException and
      // no id is searched.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_item;
      TbTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemPopupListBinding((LinearLayout) rootView, llItem, tvItem);
    }
    // The only lookup is tv_item, so that is the id reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
