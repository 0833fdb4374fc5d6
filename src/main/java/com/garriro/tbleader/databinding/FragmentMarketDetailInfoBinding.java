/*
 * Binds a layout whose LinearLayout root holds two required views, a RelativeLayout and a
 * RecyclerView. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * the two views up in order, and builds the binding only if both are present. If either is
 * missing, it throws a NullPointerException naming the one that failed.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentMarketDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both public views are non-null after construction, since bind never passes a missing one.
   */
  @NonNull
  public final RelativeLayout rlMoreDetail;

  @NonNull
  public final RecyclerView rvDeal;

  private FragmentMarketDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMoreDetail, @NonNull RecyclerView rvDeal) {
    this.rootView = rootView;
    this.rlMoreDetail = rlMoreDetail;
    this.rvDeal = rvDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; parent, when
    // given, only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_market_detail_info, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first miss. Example: if rl_more_detail is found but
    // rv_deal is not, id is R.id.rv_deal when the break jumps to the throw, so the message names
    // rv_deal.
    missingId: {
      id = R.id.rl_more_detail;
      RelativeLayout rlMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreDetail == null) {
        break missingId;
      }

      id = R.id.rv_deal;
      RecyclerView rvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDeal == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMarketDetailInfoBinding((LinearLayout) rootView, rlMoreDetail, rvDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
