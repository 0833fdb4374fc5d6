/*
 * Binds the views of the fragment_leader_today_position layout: an included empty-state layout, a
 * HorizontalRecyclerView, a SwipeHorizontalScrollView and three TextViews, under a LinearLayout
 * root. The inflate overloads create the tree and pass it to bind, which resolves the six children
 * by ID one after another and returns a binding only when every one is present. If any lookup
 * comes back null, bind throws a NullPointerException naming that view, so a binding never holds a
 * null field. The empty-state include is wrapped in its own binding; the scroll container and list
 * are the project widgets found directly.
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
 * 今持仓页面
 */
public final class FragmentLeaderTodayPositionBinding implements ViewBinding {
  /**
   * The LinearLayout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapped include whose fields give typed access to the empty-state layout's children.
   */
  @NonNull
  public final LayoutEmptyViewBinding layoutEmpty;

  /**
   * Found under the ID rvMonitorPosition; bind just looks it up and stores it.
   */
  @NonNull
  public final HorizontalRecyclerView rvMonitorPosition;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  /**
   * TextView found under tv_account_name; bind stores it without setting any text.
   */
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvType;

  private FragmentLeaderTodayPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding layoutEmpty,
      @NonNull HorizontalRecyclerView rvMonitorPosition,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAccountName,
      @NonNull TextView tvContractName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvMonitorPosition = rvMonitorPosition;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderTodayPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderTodayPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when not attached; attaching happens
    // below only if requested.
    View root = inflater.inflate(R.layout.fragment_leader_today_position, parent, false);
    // Calling with true and a null parent fails here, as addView needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderTodayPositionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated first each time, so a break leaves id at the
    // first missing view; e.g. if the three earlier views exist but tv_account_name does not, the
    // message names tv_account_name and tv_contract_name and tv_type are not looked up.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include is wrapped before the next lookup, so its binding exists even if a later view
      // is missing and bind then throws.
      LayoutEmptyViewBinding binding_layoutEmpty = LayoutEmptyViewBinding.bind(layoutEmpty);

      id = R.id.rvMonitorPosition;
      HorizontalRecyclerView rvMonitorPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitorPosition == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All six children were found by this point; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentLeaderTodayPositionBinding((LinearLayout) rootView, binding_layoutEmpty,
          rvMonitorPosition, swipeHorizontalView, tvAccountName, tvContractName, tvType);
    }
    // Resolves the ID left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
