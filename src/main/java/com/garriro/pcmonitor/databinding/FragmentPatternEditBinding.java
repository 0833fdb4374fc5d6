/*
 * Binds the fragment_pattern_edit layout, a LinearLayout root with eleven child views: three
 * buttons, a checkbox, an edit field, three nested LinearLayouts, two RecyclerViews (one of them a
 * TBMaxHeightRecyclerView) and a TbTextView. The inflate overloads build the view tree and pass
 * its root to bind. bind checks each child by id in a fixed order and constructs the binding only
 * if none is missing. Afterwards the public fields give direct, non-null access to these views,
 * and getRoot returns the root for attaching to a container.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentPatternEditBinding implements ViewBinding {
  /**
   * Root of the layout; private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbParams;

  @NonNull
  public final EditText editSignalTime;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSingleTimes;

  @NonNull
  public final TBMaxHeightRecyclerView rvPatternParams;

  @NonNull
  public final RecyclerView rvTradeDirection;

  @NonNull
  public final TbTextView tvTradeSide;

  /**
   * Private; only bind calls it, after confirming each argument is a non-null view found under the
   * root.
   */
  private FragmentPatternEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMakeSure, @NonNull Button btnReset, @NonNull CheckBox cbParams,
      @NonNull EditText editSignalTime, @NonNull LinearLayout llDirection,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llSingleTimes,
      @NonNull TBMaxHeightRecyclerView rvPatternParams, @NonNull RecyclerView rvTradeDirection,
      @NonNull TbTextView tvTradeSide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.btnReset = btnReset;
    this.cbParams = cbParams;
    this.editSignalTime = editSignalTime;
    this.llDirection = llDirection;
    this.llMore = llMore;
    this.llSingleTimes = llSingleTimes;
    this.rvPatternParams = rvPatternParams;
    this.rvTradeDirection = rvTradeDirection;
    this.tvTradeSide = tvTradeSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself rather than
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_pattern_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it names the view that was
      // missing, e.g. R.id.cb_params if the three buttons were found but the checkbox was not.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_params;
      CheckBox cbParams = ViewBindings.findChildViewById(rootView, id);
      if (cbParams == null) {
        break missingId;
      }

      id = R.id.edit_signal_time;
      EditText editSignalTime = ViewBindings.findChildViewById(rootView, id);
      if (editSignalTime == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_single_times;
      LinearLayout llSingleTimes = ViewBindings.findChildViewById(rootView, id);
      if (llSingleTimes == null) {
        break missingId;
      }

      id = R.id.rv_pattern_params;
      // findChildViewById is generic, so the assignment types the result as
      // TBMaxHeightRecyclerView; a view of another class under this id fails with
      // ClassCastException here instead of breaking out.
      TBMaxHeightRecyclerView rvPatternParams = ViewBindings.findChildViewById(rootView, id);
      if (rvPatternParams == null) {
        break missingId;
      }

      id = R.id.rv_trade_direction;
      RecyclerView rvTradeDirection = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeDirection == null) {
        break missingId;
      }

      id = R.id.tv_trade_side;
      TbTextView tvTradeSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSide == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a LinearLayout.
      return new FragmentPatternEditBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          btnReset, cbParams, editSignalTime, llDirection, llMore, llSingleTimes, rvPatternParams,
          rvTradeDirection, tvTradeSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
