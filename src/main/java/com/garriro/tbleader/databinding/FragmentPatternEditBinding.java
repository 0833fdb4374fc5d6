/*
 * Wraps the view tree of the fragment_pattern_edit layout in an object whose final fields hold its
 * eleven child views, so callers reach them without repeated id lookups. Either inflate overload
 * builds the tree and hands it to bind, and bind alone can wrap a tree that already exists; all
 * three paths end in the private constructor. bind fails fast with a NullPointerException naming
 * the first required view it cannot find, so a returned binding never has a null field.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class FragmentPatternEditBinding implements ViewBinding {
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
  public final TextView tvTradeSide;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null.
   */
  private FragmentPatternEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMakeSure, @NonNull Button btnReset, @NonNull CheckBox cbParams,
      @NonNull EditText editSignalTime, @NonNull LinearLayout llDirection,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llSingleTimes,
      @NonNull TBMaxHeightRecyclerView rvPatternParams, @NonNull RecyclerView rvTradeDirection,
      @NonNull TextView tvTradeSide) {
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
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, still supplies
    // layout params for the root. Attaching is done below by hand so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_pattern_edit, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block, so only that view's
    // id is reported; if both btn_reset and ll_more were absent, the message would name btn_reset.
    missingId: {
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
      // The view with this id must be a TBMaxHeightRecyclerView, or the assignment throws a
      // ClassCastException.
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
      TextView tvTradeSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSide == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new FragmentPatternEditBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          btnReset, cbParams, editSignalTime, llDirection, llMore, llSingleTimes, rvPatternParams,
          rvTradeDirection, tvTradeSide);
    }
    // Runs only after a break, when id still holds the view that was not found; getResourceName
    // turns it into a readable name for the message, and throws Resources.NotFoundException if the
    // id itself is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
