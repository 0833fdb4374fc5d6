/*
 * Holds typed references to three children of the fragment_trade_bottom_info_delegate layout: a
 * HorizontalRecyclerView, a SwipeHorizontalScrollView and a TbTextView. Both inflate overloads end
 * in bind. bind looks the ids up in a fixed order and stops at the first one it cannot find. It
 * builds the binding only when all three are present, so every public field of an instance is
 * non-null.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentTradeBottomInfoDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvMonitorEntrust;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvContractName;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentTradeBottomInfoDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerView rvMonitorEntrust,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.rvMonitorEntrust = rvMonitorEntrust;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBottomInfoDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBottomInfoDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout params but never attached by the inflater. With
    // attachToParent set and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade_bottom_info_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBottomInfoDelegateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.rvMonitorEntrust;
      // If swipeHorizontalView and tv_contract_name are both missing, the error names
      // swipeHorizontalView, because the lookups stop at the first miss.
      HorizontalRecyclerView rvMonitorEntrust = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitorEntrust == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      // findChildViewById is generic, so assigning its result to TbTextView casts it. A view of
      // another type under this id throws ClassCastException instead of the missing-view error.
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentTradeBottomInfoDelegateBinding((LinearLayout) rootView, rvMonitorEntrust,
          swipeHorizontalView, tvContractName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
