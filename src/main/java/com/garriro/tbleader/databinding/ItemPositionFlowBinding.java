/*
 * Binds the item_position_flow layout to final fields holding two RelativeLayout containers, two
 * BaseRatingBar widgets and two TextViews. The layout's LinearLayout root also carries the llItem
 * ID. inflate builds the tree and hands its root to bind. bind looks up each child in a fixed
 * order and throws, naming the first absent ID. Because the root doubles as llItem, getRoot and
 * llItem return the same object.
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
import com.willy.ratingbar.BaseRatingBar;

public final class ItemPositionFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly after the layout ID R.id.RlNetRating, capital letter included, as the lookup in
   * bind shows.
   */
  @NonNull
  public final RelativeLayout RlNetRating;

  /**
   * Refers to the same object as rootView, because bind passes the root in both positions.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final BaseRatingBar lsRatingBar;

  @NonNull
  public final BaseRatingBar netRatingBar;

  @NonNull
  public final RelativeLayout rlLs;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  private ItemPositionFlowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlNetRating, @NonNull LinearLayout llItem,
      @NonNull BaseRatingBar lsRatingBar, @NonNull BaseRatingBar netRatingBar,
      @NonNull RelativeLayout rlLs, @NonNull TextView tvGroup, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.RlNetRating = RlNetRating;
    this.llItem = llItem;
    this.lsRatingBar = lsRatingBar;
    this.netRatingBar = netRatingBar;
    this.rlLs = rlLs;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the returned view is the
    // layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.item_position_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.RlNetRating;
      RelativeLayout RlNetRating = ViewBindings.findChildViewById(rootView, id);
      if (RlNetRating == null) {
        break missingId;
      }

      // The root layout itself is the llItem view.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.lsRatingBar;
      BaseRatingBar lsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (lsRatingBar == null) {
        break missingId;
      }

      id = R.id.netRatingBar;
      BaseRatingBar netRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (netRatingBar == null) {
        break missingId;
      }

      id = R.id.rlLs;
      RelativeLayout rlLs = ViewBindings.findChildViewById(rootView, id);
      if (rlLs == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first and third arguments are both the root view, so getRoot() and llItem are
      // identical.
      return new ItemPositionFlowBinding((LinearLayout) rootView, RlNetRating, llItem, lsRatingBar,
          netRatingBar, rlLs, tvGroup, tvName);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
