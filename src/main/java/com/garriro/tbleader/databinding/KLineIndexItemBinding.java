/*
 * Binds the k_line_index_item tree, whose root is a RelativeLayout, to an index_name text view and
 * to the root itself as llItem. The inflate overloads create the tree and delegate to bind. bind
 * performs one lookup and either returns a full binding or throws naming index_name.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class KLineIndexItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indexName;

  /**
   * Assigned the root view in bind, so llItem and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout llItem;

  private KLineIndexItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView indexName,
      @NonNull RelativeLayout llItem) {
    this.rootView = rootView;
    this.indexName = indexName;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KLineIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KLineIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.k_line_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KLineIndexItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.index_name;
      // The root itself is not searched by this lookup, which is why llItem comes from a cast
      // instead of an id.
      TextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llItem = (RelativeLayout) rootView;

      return new KLineIndexItemBinding((RelativeLayout) rootView, indexName, llItem);
    }
    // Reached only when index_name is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
