/*
 * Binds the fragment_leader_history_account layout to typed references: a root LinearLayout, an
 * included empty-state layout wrapped in its own LayoutEmptyViewBinding, a HorizontalRecyclerView,
 * a SwipeHorizontalScrollView and four TextViews. Both inflate overloads end in bind, which
 * resolves the views by id in a fixed order. It returns the binding only when all are present, and
 * otherwise throws a NullPointerException naming the first missing id.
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
 * A view binding for the fragment_leader_history_account.xml layout resource.
 */
@SuppressWarnings("ALL")
public final class FragmentLeaderHistoryAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, built in bind from the view found under R.id.emptyView, rather than
   * the view itself.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final HorizontalRecyclerView rvHistoryAccount;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountTotal;

  @NonNull
  public final TextView tvTotalLastAmount;

  @NonNull
  public final TextView tvTotalProfit;

  private FragmentLeaderHistoryAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyView,
      @NonNull HorizontalRecyclerView rvHistoryAccount,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountTotal, @NonNull TextView tvTotalLastAmount,
      @NonNull TextView tvTotalProfit) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvHistoryAccount = rvHistoryAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
    this.tvAccountTotal = tvAccountTotal;
    this.tvTotalLastAmount = tvTotalLastAmount;
    this.tvTotalProfit = tvTotalProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHistoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHistoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the layout's own root comes back; attaching, if asked for,
    // happens by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leader_history_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHistoryAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The include is found as a plain View, since only its presence is checked before it is
      // handed to LayoutEmptyViewBinding.bind.
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before any later lookup, so an exception thrown by the nested bind surfaces before
      // rvHistoryAccount and the rest are checked.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      id = R.id.rvHistoryAccount;
      HorizontalRecyclerView rvHistoryAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryAccount == null) {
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

      id = R.id.tvAccountTotal;
      TextView tvAccountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLastAmount;
      TextView tvTotalLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLastAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // The nested binding, not the raw emptyView, is passed on; the cast needs the root to be a
      // LinearLayout.
      return new FragmentLeaderHistoryAccountBinding((LinearLayout) rootView, binding_emptyView,
          rvHistoryAccount, swipeHorizontalView, tvAccountName, tvAccountTotal, tvTotalLastAmount,
          tvTotalProfit);
    }
    // If every view through tvTotalLastAmount is found but tvTotalProfit is not, id is
    // R.id.tvTotalProfit here and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
