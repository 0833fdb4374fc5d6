/*
 * Binds an item layout with two TbTextViews, one marking the bottom and one showing a group name,
 * to typed fields. inflate builds item_optional_manager and delegates to bind. bind looks up
 * tvBottomMark and then tvGroupName under the root, and throws naming the first one it cannot
 * find.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class ItemOptionalManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvBottomMark;

  @NonNull
  public final TbTextView tvGroupName;

  private ItemOptionalManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView tvBottomMark, @NonNull TbTextView tvGroupName) {
    this.rootView = rootView;
    this.tvBottomMark = tvBottomMark;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is always inflated unattached and added afterwards, so the returned root is the
    // item even when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_optional_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvBottomMark;
      TbTextView tvBottomMark = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMark == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TbTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Both children were found, and this cast fixes the root type to LinearLayout.
      return new ItemOptionalManagerBinding((LinearLayout) rootView, tvBottomMark, tvGroupName);
    }
    // For example, a layout lacking only tvGroupName passes the first check and reports
    // tvGroupName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
