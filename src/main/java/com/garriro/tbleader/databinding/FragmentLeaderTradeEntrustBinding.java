/*
 * Binds the views of the fragment_leader_trade_entrust layout: an included empty-state layout, a
 * HorizontalRecyclerView named rvMonitorEntrust, a SwipeHorizontalScrollView and a TextView, under
 * a LinearLayout root. inflate creates the tree and hands it to bind, which looks the children up
 * by ID in a fixed order and returns a filled binding only if each is found. A missing child ends
 * the search and raises a NullPointerException carrying that child's resource name. The
 * empty-state include is exposed through its own binding class.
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

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

/**
 * Its fields are final and set only through the private constructor, reached from bind.
 */
public final class FragmentLeaderTradeEntrustBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding layoutEmpty;

  /**
   * List widget found under rvMonitorEntrust; bind only checks its presence and type.
   */
  @NonNull
  public final HorizontalRecyclerView rvMonitorEntrust;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvContractName;

  private FragmentLeaderTradeEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding layoutEmpty,
      @NonNull HorizontalRecyclerView rvMonitorEntrust,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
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
  public static FragmentLeaderTradeEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderTradeEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make fitting layout params, while attaching stays
    // under the flag below.
    View root = inflater.inflate(R.layout.fragment_leader_trade_entrust, parent, false);
    // The flag may be true only with a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderTradeEntrustBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first, so the block exits with id at the first view that is not found;
    // e.g. if rvMonitorEntrust is missing, the two lookups after it are skipped and the message
    // names rvMonitorEntrust.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include's own bind resolves its inner views relative to the included root.
      LayoutEmptyViewBinding binding_layoutEmpty = LayoutEmptyViewBinding.bind(layoutEmpty);

      id = R.id.rvMonitorEntrust;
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
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentLeaderTradeEntrustBinding((LinearLayout) rootView, binding_layoutEmpty,
          rvMonitorEntrust, swipeHorizontalView, tvContractName);
    }
    // Looks up the full resource name of the failed ID to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
