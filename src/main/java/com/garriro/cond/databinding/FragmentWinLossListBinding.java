/*
 * Inflates the win/loss list layout and keeps typed references to seven of its views: an image
 * mark, a horizontal recycler, a swipe scroll view and four text views. inflate builds the tree,
 * adds it to the parent only on request, and hands the root to bind. bind looks each view up in a
 * fixed order and builds the binding only once all are found, so every public field is non-null.
 * getRoot returns the LinearLayout root that bind received.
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

public final class FragmentWinLossListBinding implements ViewBinding {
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
  public final TbTextView tvContractName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentWinLossListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkView, @NonNull HorizontalRecyclerView rvCond,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView ttResult,
      @NonNull TbTextView ttTrigStatus, @NonNull TbTextView ttTrigTime,
      @NonNull TbTextView tvContractName) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
    this.rvCond = rvCond;
    this.swipeHorizontalView = swipeHorizontalView;
    this.ttResult = ttResult;
    this.ttTrigStatus = ttTrigStatus;
    this.ttTrigTime = ttTrigTime;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinLossListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes get no LayoutParams, since the inflater
    // needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards gives the same tree either way,
    // but attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_win_loss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinLossListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      // Because id is overwritten before each lookup, a break leaves the first missing view's id;
      // for example, with imgMarkView present and rvCond absent, the error names rvCond even if
      // later views are also missing.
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

      id = R.id.tv_contract_name;
      TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new FragmentWinLossListBinding((LinearLayout) rootView, imgMarkView, rvCond,
          swipeHorizontalView, ttResult, ttTrigStatus, ttTrigTime, tvContractName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
