/*
 * Wraps an inflated layout_contract_poupu_window_view layout as a LinearLayout root, two nested
 * LinearLayouts and ten TextViews. Control flows from either inflate overload into bind, which
 * looks up the twelve child views in a fixed order. When every lookup succeeds, bind passes them
 * to the private constructor; otherwise it throws at the first missing one. The fields are final
 * and set once, so the object only exposes views and holds no other state.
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

import com.garriro.tbleader.R;

public final class LayoutContractPoupuWindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both llBatch and llSingle, so a layout that drops either container fails to
   * bind.
   */
  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final TextView tvAddOrRemoveOptional;

  @NonNull
  public final TextView tvBatchAddOrRemove;

  @NonNull
  public final TextView tvBatchMove;

  @NonNull
  public final TextView tvBatchOrder;

  @NonNull
  public final TextView tvHandicapDetail;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRemoveSelection;

  @NonNull
  public final TextView tvSelectionMore;

  @NonNull
  public final TextView tvTrade;

  /**
   * The ten TextView arguments share one type, so a swapped pair still compiles and silently binds
   * the wrong views. The order must match the call at the end of bind.
   */
  private LayoutContractPoupuWindowViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBatch, @NonNull LinearLayout llSingle,
      @NonNull TextView tvAddOrRemoveOptional, @NonNull TextView tvBatchAddOrRemove,
      @NonNull TextView tvBatchMove, @NonNull TextView tvBatchOrder,
      @NonNull TextView tvHandicapDetail, @NonNull TextView tvMinuteLine,
      @NonNull TextView tvPlate, @NonNull TextView tvRemoveSelection,
      @NonNull TextView tvSelectionMore, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.llBatch = llBatch;
    this.llSingle = llSingle;
    this.tvAddOrRemoveOptional = tvAddOrRemoveOptional;
    this.tvBatchAddOrRemove = tvBatchAddOrRemove;
    this.tvBatchMove = tvBatchMove;
    this.tvBatchOrder = tvBatchOrder;
    this.tvHandicapDetail = tvHandicapDetail;
    this.tvMinuteLine = tvMinuteLine;
    this.tvPlate = tvPlate;
    this.tvRemoveSelection = tvRemoveSelection;
    this.tvSelectionMore = tvSelectionMore;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractPoupuWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractPoupuWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed here. parent only supplies layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_contract_poupu_window_view, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true. Because bind runs after
      // this, a binding failure leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractPoupuWindowViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names only the
      // earliest one. For example, with both ll_batch and tv_trade absent, the message reports
      // ll_batch.
      id = R.id.ll_batch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.tv_add_or_remove_optional;
      TextView tvAddOrRemoveOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrRemoveOptional == null) {
        break missingId;
      }

      id = R.id.tv_batch_add_or_remove;
      TextView tvBatchAddOrRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchAddOrRemove == null) {
        break missingId;
      }

      id = R.id.tv_batch_move;
      TextView tvBatchMove = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchMove == null) {
        break missingId;
      }

      id = R.id.tv_batch_order;
      TextView tvBatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchOrder == null) {
        break missingId;
      }

      id = R.id.tv_handicap_detail;
      TextView tvHandicapDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapDetail == null) {
        break missingId;
      }

      // layout_contract_poupu_window also uses the IDs tv_minute_line and tv_trade. Each binding
      // searches only below its own root, so the shared IDs do not clash.
      id = R.id.tv_minute_line;
      TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLine == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_remove_selection;
      TextView tvRemoveSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveSelection == null) {
        break missingId;
      }

      id = R.id.tv_selection_more;
      TextView tvSelectionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionMore == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // Reached only when all twelve views are non-null. The cast requires the root element to be
      // a LinearLayout.
      return new LayoutContractPoupuWindowViewBinding((LinearLayout) rootView, llBatch, llSingle,
          tvAddOrRemoveOptional, tvBatchAddOrRemove, tvBatchMove, tvBatchOrder, tvHandicapDetail,
          tvMinuteLine, tvPlate, tvRemoveSelection, tvSelectionMore, tvTrade);
    }
    // Only a break reaches here, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
