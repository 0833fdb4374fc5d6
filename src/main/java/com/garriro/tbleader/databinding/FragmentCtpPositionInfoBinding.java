/*
 * Binds the fragment_ctp_position_info layout to final fields: a RecyclerView and four TextViews
 * under a LinearLayout root. inflate creates the tree and calls bind. bind resolves each id in a
 * fixed order, searching only under the given root, and throws naming the first id it cannot find.
 * A returned binding therefore has every field non-null.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentCtpPositionInfoBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only via getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvType;

  private FragmentCtpPositionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPosition, @NonNull TextView tvClose, @NonNull TextView tvHands,
      @NonNull TextView tvProfit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvPosition = rvPosition;
    this.tvClose = tvClose;
    this.tvHands = tvHands;
    this.tvProfit = tvProfit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpPositionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; whoever adds it to a container later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpPositionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root instead of the parent, while
    // the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_ctp_position_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpPositionInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids such as tv_hands and tv_type are searched only among this root's descendants, so views
    // with the same ids elsewhere on screen are not picked up. The first absent id in this order
    // is the one reported.
    missingId: {
      id = R.id.rv_position;
      RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new FragmentCtpPositionInfoBinding((LinearLayout) rootView, rvPosition, tvClose,
          tvHands, tvProfit, tvType);
    }
    // Converts the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
