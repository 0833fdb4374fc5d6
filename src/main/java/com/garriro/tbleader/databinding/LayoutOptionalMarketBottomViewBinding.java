/*
 * Wraps the views of the layout_optional_market_bottom_view resource in one object, so callers
 * reach each child through a typed final field instead of repeated lookups. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated view to bind.
 * Both paths end in bind, which resolves every child by ID and is the only caller of the private
 * constructor. If any of the twenty-three children is absent, bind throws before an instance
 * exists, so a returned binding has every field set.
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

public final class LayoutOptionalMarketBottomViewBinding implements ViewBinding {
  /**
   * Same object that was passed into bind, cast to LinearLayout. It is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * divDelete and divRemove are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divDelete;

  @NonNull
  public final View divRemove;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final LinearLayout llSingle;

  /**
   * Each field holds a reference to a view in the live hierarchy, so changes made through it show
   * on screen directly; the binding keeps no copy of text or state.
   */
  @NonNull
  public final TextView tvAddOrRemoveOptional;

  @NonNull
  public final TextView tvBatchAddOrRemove;

  @NonNull
  public final TextView tvBatchMove;

  @NonNull
  public final TextView tvBatchOrder;

  @NonNull
  public final TextView tvBatchSelectAll;

  @NonNull
  public final TextView tvHandicapDetail;

  @NonNull
  public final TextView tvKLine;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvMoveBottom;

  @NonNull
  public final TextView tvMoveDown;

  @NonNull
  public final TextView tvMoveTop;

  @NonNull
  public final TextView tvMoveUp;

  @NonNull
  public final TextView tvPatterRun;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRemoveSelection;

  @NonNull
  public final TextView tvRemoveSingleSelection;

  @NonNull
  public final TextView tvSelectionMore;

  @NonNull
  public final TextView tvTrade;

  /**
   * Only assigns references. bind has already checked every argument for null before it gets here.
   */
  private LayoutOptionalMarketBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull View divDelete, @NonNull View divRemove, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llMove, @NonNull LinearLayout llSingle,
      @NonNull TextView tvAddOrRemoveOptional, @NonNull TextView tvBatchAddOrRemove,
      @NonNull TextView tvBatchMove, @NonNull TextView tvBatchOrder,
      @NonNull TextView tvBatchSelectAll, @NonNull TextView tvHandicapDetail,
      @NonNull TextView tvKLine, @NonNull TextView tvMinuteLine, @NonNull TextView tvMoveBottom,
      @NonNull TextView tvMoveDown, @NonNull TextView tvMoveTop, @NonNull TextView tvMoveUp,
      @NonNull TextView tvPatterRun, @NonNull TextView tvPlate,
      @NonNull TextView tvRemoveSelection, @NonNull TextView tvRemoveSingleSelection,
      @NonNull TextView tvSelectionMore, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.divDelete = divDelete;
    this.divRemove = divRemove;
    this.llBatch = llBatch;
    this.llMove = llMove;
    this.llSingle = llSingle;
    this.tvAddOrRemoveOptional = tvAddOrRemoveOptional;
    this.tvBatchAddOrRemove = tvBatchAddOrRemove;
    this.tvBatchMove = tvBatchMove;
    this.tvBatchOrder = tvBatchOrder;
    this.tvBatchSelectAll = tvBatchSelectAll;
    this.tvHandicapDetail = tvHandicapDetail;
    this.tvKLine = tvKLine;
    this.tvMinuteLine = tvMinuteLine;
    this.tvMoveBottom = tvMoveBottom;
    this.tvMoveDown = tvMoveDown;
    this.tvMoveTop = tvMoveTop;
    this.tvMoveUp = tvMoveUp;
    this.tvPatterRun = tvPatterRun;
    this.tvPlate = tvPlate;
    this.tvRemoveSelection = tvRemoveSelection;
    this.tvRemoveSingleSelection = tvRemoveSingleSelection;
    this.tvSelectionMore = tvSelectionMore;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element of the XML have no parent
   * to build LayoutParams from and are dropped; use the three-argument overload when those matter.
   */
  @NonNull
  public static LayoutOptionalMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static LayoutOptionalMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match the parent's type
    // without attaching yet. Attaching explicitly below keeps the returned root as the inflated
    // view itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_optional_market_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, and is also the path both inflate
   * overloads use.
   */
  @NonNull
  public static LayoutOptionalMarketBottomViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and reaching
    // the return means all lookups succeeded. Lookups run in field order, so if tv_move_up and
    // tv_trade are both missing, tv_move_up is the one reported.
    missingId: {
      id = R.id.div_delete;
      View divDelete = ViewBindings.findChildViewById(rootView, id);
      if (divDelete == null) {
        break missingId;
      }

      id = R.id.div_remove;
      View divRemove = ViewBindings.findChildViewById(rootView, id);
      if (divRemove == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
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

      id = R.id.tv_batch_select_all;
      TextView tvBatchSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_handicap_detail;
      TextView tvHandicapDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapDetail == null) {
        break missingId;
      }

      id = R.id.tv_K_line;
      TextView tvKLine = ViewBindings.findChildViewById(rootView, id);
      if (tvKLine == null) {
        break missingId;
      }

      id = R.id.tv_minute_line;
      TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLine == null) {
        break missingId;
      }

      id = R.id.tv_move_bottom;
      TextView tvMoveBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveBottom == null) {
        break missingId;
      }

      id = R.id.tv_move_down;
      TextView tvMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDown == null) {
        break missingId;
      }

      id = R.id.tv_move_top;
      TextView tvMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveTop == null) {
        break missingId;
      }

      id = R.id.tv_move_up;
      TextView tvMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveUp == null) {
        break missingId;
      }

      id = R.id.tv_patter_run;
      TextView tvPatterRun = ViewBindings.findChildViewById(rootView, id);
      if (tvPatterRun == null) {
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

      id = R.id.tv_remove_single_selection;
      TextView tvRemoveSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveSingleSelection == null) {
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

      // Throws ClassCastException if the view given to bind is not a LinearLayout, for example a
      // child view instead of the layout root.
      return new LayoutOptionalMarketBottomViewBinding((LinearLayout) rootView, divDelete, divRemove,
          llBatch, llMove, llSingle, tvAddOrRemoveOptional, tvBatchAddOrRemove, tvBatchMove,
          tvBatchOrder, tvBatchSelectAll, tvHandicapDetail, tvKLine, tvMinuteLine, tvMoveBottom,
          tvMoveDown, tvMoveTop, tvMoveUp, tvPatterRun, tvPlate, tvRemoveSelection,
          tvRemoveSingleSelection, tvSelectionMore, tvTrade);
    }
    // Turns the numeric ID back into its resource name, in the form package:id/tv_trade, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by throwing rather than by returning null, so callers never get
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
