/*
 * Binds the views of the fragment_leader_trade_deal layout: an included empty-state layout, a
 * HorizontalRecyclerView named rvMonitorDeal, a SwipeHorizontalScrollView and one TextView, under
 * a LinearLayout root. Both inflate overloads end in bind, which finds the four children by ID in
 * order and constructs the binding only when all are present. A missing child stops the search and
 * raises a NullPointerException naming it. The empty-state include is wrapped in a nested binding
 * while the other children are stored as found.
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
 * Immutable holder: every field is final and set once in the private constructor, so instances
 * come only from bind or inflate.
 */
public final class FragmentLeaderTradeDealBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot and cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding layoutEmpty;

  /**
   * List widget found under rvMonitorDeal; this ID differs from the lists in the sibling position
   * and entrust layouts.
   */
  @NonNull
  public final HorizontalRecyclerView rvMonitorDeal;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvContractName;

  private FragmentLeaderTradeDealBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding layoutEmpty,
      @NonNull HorizontalRecyclerView rvMonitorDeal,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvMonitorDeal = rvMonitorDeal;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderTradeDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching; the root then gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderTradeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent and the
    // add below, if any, happens once.
    View root = inflater.inflate(R.layout.fragment_leader_trade_deal, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderTradeDealBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it holding the first missing view's
    // ID; e.g. if swipeHorizontalView is absent, tv_contract_name is not checked and the message
    // names swipeHorizontalView.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Wraps the include so its children are reached through the nested binding.
      LayoutEmptyViewBinding binding_layoutEmpty = LayoutEmptyViewBinding.bind(layoutEmpty);

      id = R.id.rvMonitorDeal;
      HorizontalRecyclerView rvMonitorDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitorDeal == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentLeaderTradeDealBinding((LinearLayout) rootView, binding_layoutEmpty,
          rvMonitorDeal, swipeHorizontalView, tvContractName);
    }
    // Converts the saved ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
