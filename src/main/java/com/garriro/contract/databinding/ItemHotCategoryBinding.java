/*
 * Binds item_hot_category, whose LinearLayout root holds an ImageView and two TbTextViews. The
 * inflate overloads create the tree and pass it to bind. bind resolves imgSort, tvCode and tvName
 * by ID, and either returns a binding with all three set or throws a NullPointerException naming
 * the first one it could not find.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class ItemHotCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TbTextView tvCode;

  @NonNull
  public final TbTextView tvName;

  private ItemHotCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSort,
      @NonNull TbTextView tvCode, @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.imgSort = imgSort;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, which bind needs, rather than
    // parent. Adding the root to parent is done by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hot_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here.
      return new ItemHotCategoryBinding((LinearLayout) rootView, imgSort, tvCode, tvName);
    }
    // For example, if only tvName is absent, id equals R.id.tvName here and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
