/*
 * Wraps the fragment_condition_list layout in a typed object holding the LinearLayout root, an
 * image, a horizontal recycler, a swipe scroll view and five text views. Both inflate overloads
 * build the view tree and pass it to bind. Bind looks up each child in a fixed order and stops at
 * the first one not found. It then throws a NullPointerException naming that view, so a returned
 * binding always has every field filled.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class FragmentConditionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final HorizontalRecyclerView rvCond;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView ttResult;

  @NonNull
  public final TbTextView ttTrigStatus;

  @NonNull
  public final TbTextView ttTrigTime;

  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvContractName;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view; this is
   * what keeps the NonNull fields from ever holding null.
   */
  private FragmentConditionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkView, @NonNull HorizontalRecyclerView rvCond,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView ttResult,
      @NonNull TbTextView ttTrigStatus, @NonNull TbTextView ttTrigTime,
      @NonNull TbTextView tvAccount, @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
    this.rvCond = rvCond;
    this.swipeHorizontalView = swipeHorizontalView;
    this.ttResult = ttResult;
    this.ttTrigStatus = ttTrigStatus;
    this.ttTrigTime = ttTrigTime;
    this.tvAccount = tvAccount;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container
    // and must be added to one by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off during inflation so that bind always receives the layout root itself.
    // The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_condition_list, parent, false);
    // Reached only when attachToParent is true, which needs a non-null parent or addView fails
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several views are absent. For example, if
    // both imgMarkView and tt_result are missing, the block exits right after the first lookup
    // with id still set to R.id.imgMarkView. The exception then names that view, and tt_result is
    // never checked.
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      id = R.id.rvCond;
      HorizontalRecyclerView rvCond = ViewBindings.findChildViewById(rootView, id);
      if (rvCond == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tt_result;
      TbTextView ttResult = ViewBindings.findChildViewById(rootView, id);
      if (ttResult == null) {
        break missingId;
      }

      id = R.id.tt_trig_status;
      TbTextView ttTrigStatus = ViewBindings.findChildViewById(rootView, id);
      if (ttTrigStatus == null) {
        break missingId;
      }

      id = R.id.tt_trig_time;
      TbTextView ttTrigTime = ViewBindings.findChildViewById(rootView, id);
      if (ttTrigTime == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentConditionListBinding((LinearLayout) rootView, imgMarkView, rvCond,
          swipeHorizontalView, ttResult, ttTrigStatus, ttTrigTime, tvAccount, tvContractName);
    }
    // At this point id holds the value assigned just before the failed lookup, so the resource
    // name matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
