/*
 * Binds the item_position_flow_detail layout, a LinearLayout root holding two BaseRatingBar
 * widgets and a TextView, to final fields. inflate creates the tree, and bind looks up lsBarIndex,
 * netBar and tvType in that order. The binding is built only if all three are present; otherwise
 * bind throws with the first missing ID's resource name.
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
import com.willy.ratingbar.BaseRatingBar;

public final class ItemPositionFlowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRatingBar lsBarIndex;

  @NonNull
  public final BaseRatingBar netBar;

  @NonNull
  public final TextView tvType;

  private ItemPositionFlowDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar lsBarIndex, @NonNull BaseRatingBar netBar, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lsBarIndex = lsBarIndex;
    this.netBar = netBar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent. Attaching,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionFlowDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, a layout with
    // lsBarIndex but no netBar leaves id at R.id.netBar, and the error names it.
    missingId: {
      id = R.id.lsBarIndex;
      BaseRatingBar lsBarIndex = ViewBindings.findChildViewById(rootView, id);
      if (lsBarIndex == null) {
        break missingId;
      }

      id = R.id.netBar;
      BaseRatingBar netBar = ViewBindings.findChildViewById(rootView, id);
      if (netBar == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-ID error.
      return new ItemPositionFlowDetailBinding((LinearLayout) rootView, lsBarIndex, netBar, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
