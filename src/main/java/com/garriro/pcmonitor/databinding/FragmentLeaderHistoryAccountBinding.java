/*
 * Binds the fragment_leader_history_account layout, whose root must be a LinearLayout, exposing a
 * nested empty-view binding, an image, a horizontal recycler view, a swipe scroll view and four
 * text views. Both inflate overloads end in bind, which resolves the eight ids in a fixed order
 * and either returns a fully populated instance or throws naming the first id it could not find.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.databinding.LayoutEmptyViewNewBinding;
import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentLeaderHistoryAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included empty view, not the view itself; its root view is
   * reached through that binding.
   */
  @NonNull
  public final LayoutEmptyViewNewBinding emptyView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final HorizontalRecyclerView rvHistoryAccount;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvAccountTotal;

  @NonNull
  public final TbTextView tvTotalLastAmount;

  @NonNull
  public final TbTextView tvTotalProfit;

  /**
   * Private; bind is the only caller, and its arguments must follow this parameter order, where
   * four TbTextView parameters sit side by side and could be swapped without a compile error.
   */
  private FragmentLeaderHistoryAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyViewNewBinding emptyView, @NonNull ImageView imgMarkView,
      @NonNull HorizontalRecyclerView rvHistoryAccount,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvAccountName,
      @NonNull TbTextView tvAccountTotal, @NonNull TbTextView tvTotalLastAmount,
      @NonNull TbTextView tvTotalProfit) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgMarkView = imgMarkView;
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
    // Always inflated unattached so the returned view is the layout's own root, which bind then
    // checks; attaching, if requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leader_history_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHistoryAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the error path; the only other way out is the
    // return at its end.
    missingId: {
      id = R.id.emptyView;
      // Looked up as a plain View because it only serves as input to the nested binding's bind.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built right after the empty view is found, before the later lookups;
      // if a later id is missing, this binding is simply dropped along with the exception.
      LayoutEmptyViewNewBinding binding_emptyView = LayoutEmptyViewNewBinding.bind(emptyView);

      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      id = R.id.rvHistoryAccount;
      // The lookup result is assigned straight to HorizontalRecyclerView, so the XML element with
      // this id must be of that type.
      HorizontalRecyclerView rvHistoryAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryAccount == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      // The id mixes naming styles with its neighbours (tv_account_name versus tvAccountTotal);
      // the field name is derived either way, so renaming an id in the XML also renames the field
      // here.
      id = R.id.tv_account_name;
      TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountTotal;
      TbTextView tvAccountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLastAmount;
      TbTextView tvTotalLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLastAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TbTextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // Runs only after all eight ids resolved; the cast requires the layout's top element to be a
      // LinearLayout.
      return new FragmentLeaderHistoryAccountBinding((LinearLayout) rootView, binding_emptyView,
          imgMarkView, rvHistoryAccount, swipeHorizontalView, tvAccountName, tvAccountTotal,
          tvTotalLastAmount, tvTotalProfit);
    }
    // id still holds the last id tried, which is the one whose lookup failed, so its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
