/*
 * Binds the item_option_gain_great_result layout, a RelativeLayout root, to twenty-two typed final
 * fields: llItem, which is the root itself, plus an ImageView, a nested RelativeLayout, a
 * SwipeHorizontalScrollView, two AutofitTextView and sixteen TextView children. The inflate
 * overloads inflate the layout and pass the root to bind, which also accepts a view inflated
 * elsewhere. bind resolves the twenty-one children in a fixed order and constructs the binding
 * only when every one is present; the first absent id aborts with an exception, so no field of a
 * returned binding is null.
 */
package com.garriro.option.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.option.R;

public final class ItemOptionGainGreatResultBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; llItem refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Not a child: bind assigns it the root view, so it duplicates getRoot().
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvOptBgPrice;

  @NonNull
  public final TextView tvOptConChg;

  @NonNull
  public final TextView tvOptDaysLeft;

  @NonNull
  public final TextView tvOptEdPrice;

  @NonNull
  public final TextView tvOptEsDays;

  @NonNull
  public final TextView tvOptImpVol;

  @NonNull
  public final TextView tvOptIvPct;

  @NonNull
  public final TextView tvOptLast;

  @NonNull
  public final TextView tvOptMul;

  @NonNull
  public final AutofitTextView tvOptParam;

  @NonNull
  public final TextView tvOptProb;

  @NonNull
  public final AutofitTextView tvOptTgt;

  @NonNull
  public final TextView tvOptTgtBgPrice;

  @NonNull
  public final TextView tvOptTgtChg;

  @NonNull
  public final TextView tvOptTgtEdPrice;

  @NonNull
  public final TextView tvOptTvPct;

  @NonNull
  public final TextView tvOptVrPct;

  /**
   * Twenty-three parameters, most of them TextView, bound by position; because the types match,
   * swapping two arguments in the call from bind would compile and silently wire the wrong views.
   */
  private ItemOptionGainGreatResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheck, @NonNull RelativeLayout llItem, @NonNull TextView name,
      @NonNull RelativeLayout rlAccount, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvOptBgPrice, @NonNull TextView tvOptConChg, @NonNull TextView tvOptDaysLeft,
      @NonNull TextView tvOptEdPrice, @NonNull TextView tvOptEsDays, @NonNull TextView tvOptImpVol,
      @NonNull TextView tvOptIvPct, @NonNull TextView tvOptLast, @NonNull TextView tvOptMul,
      @NonNull AutofitTextView tvOptParam, @NonNull TextView tvOptProb,
      @NonNull AutofitTextView tvOptTgt, @NonNull TextView tvOptTgtBgPrice,
      @NonNull TextView tvOptTgtChg, @NonNull TextView tvOptTgtEdPrice, @NonNull TextView tvOptTvPct,
      @NonNull TextView tvOptVrPct) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.llItem = llItem;
    this.name = name;
    this.rlAccount = rlAccount;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvOptBgPrice = tvOptBgPrice;
    this.tvOptConChg = tvOptConChg;
    this.tvOptDaysLeft = tvOptDaysLeft;
    this.tvOptEdPrice = tvOptEdPrice;
    this.tvOptEsDays = tvOptEsDays;
    this.tvOptImpVol = tvOptImpVol;
    this.tvOptIvPct = tvOptIvPct;
    this.tvOptLast = tvOptLast;
    this.tvOptMul = tvOptMul;
    this.tvOptParam = tvOptParam;
    this.tvOptProb = tvOptProb;
    this.tvOptTgt = tvOptTgt;
    this.tvOptTgtBgPrice = tvOptTgtBgPrice;
    this.tvOptTgtChg = tvOptTgtChg;
    this.tvOptTgtEdPrice = tvOptTgtEdPrice;
    this.tvOptTvPct = tvOptTvPct;
    this.tvOptVrPct = tvOptVrPct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionGainGreatResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionGainGreatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only informs the root's layout parameters, and
    // the attach below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_gain_great_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionGainGreatResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // imgCheck is the first id checked, so it is the one reported if it and any later child are
      // missing.
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // llItem is the root cast to RelativeLayout rather than a lookup, so it cannot be missing;
      // since the cast follows the imgCheck lookup, a missing imgCheck is reported before a wrong
      // root type would throw ClassCastException.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      // Each lookup's generic result is checked against the declared type on assignment, so a view
      // of another class under this id throws ClassCastException rather than taking the
      // missing-view path.
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tvOptBgPrice;
      TextView tvOptBgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptBgPrice == null) {
        break missingId;
      }

      id = R.id.tvOptConChg;
      TextView tvOptConChg = ViewBindings.findChildViewById(rootView, id);
      if (tvOptConChg == null) {
        break missingId;
      }

      id = R.id.tvOptDaysLeft;
      TextView tvOptDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOptDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvOptEdPrice;
      TextView tvOptEdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptEdPrice == null) {
        break missingId;
      }

      id = R.id.tvOptEsDays;
      TextView tvOptEsDays = ViewBindings.findChildViewById(rootView, id);
      if (tvOptEsDays == null) {
        break missingId;
      }

      id = R.id.tvOptImpVol;
      TextView tvOptImpVol = ViewBindings.findChildViewById(rootView, id);
      if (tvOptImpVol == null) {
        break missingId;
      }

      id = R.id.tvOptIvPct;
      TextView tvOptIvPct = ViewBindings.findChildViewById(rootView, id);
      if (tvOptIvPct == null) {
        break missingId;
      }

      id = R.id.tvOptLast;
      TextView tvOptLast = ViewBindings.findChildViewById(rootView, id);
      if (tvOptLast == null) {
        break missingId;
      }

      id = R.id.tvOptMul;
      TextView tvOptMul = ViewBindings.findChildViewById(rootView, id);
      if (tvOptMul == null) {
        break missingId;
      }

      id = R.id.tvOptParam;
      // tvOptParam and, further down, tvOptTgt are AutofitTextView, not plain TextView; the layout
      // must supply that class for both ids.
      AutofitTextView tvOptParam = ViewBindings.findChildViewById(rootView, id);
      if (tvOptParam == null) {
        break missingId;
      }

      id = R.id.tvOptProb;
      TextView tvOptProb = ViewBindings.findChildViewById(rootView, id);
      if (tvOptProb == null) {
        break missingId;
      }

      id = R.id.tvOptTgt;
      AutofitTextView tvOptTgt = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTgt == null) {
        break missingId;
      }

      id = R.id.tvOptTgtBgPrice;
      TextView tvOptTgtBgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTgtBgPrice == null) {
        break missingId;
      }

      id = R.id.tvOptTgtChg;
      TextView tvOptTgtChg = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTgtChg == null) {
        break missingId;
      }

      id = R.id.tvOptTgtEdPrice;
      TextView tvOptTgtEdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTgtEdPrice == null) {
        break missingId;
      }

      id = R.id.tvOptTvPct;
      TextView tvOptTvPct = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTvPct == null) {
        break missingId;
      }

      // tvOptVrPct is the last check; reaching the return means all twenty-one lookups succeeded.
      id = R.id.tvOptVrPct;
      TextView tvOptVrPct = ViewBindings.findChildViewById(rootView, id);
      if (tvOptVrPct == null) {
        break missingId;
      }

      // The argument order here must track the constructor's parameter list exactly; rootView and
      // llItem are passed the same reference.
      return new ItemOptionGainGreatResultBinding((RelativeLayout) rootView, imgCheck, llItem, name,
          rlAccount, swipeHorizontalView, tvOptBgPrice, tvOptConChg, tvOptDaysLeft, tvOptEdPrice,
          tvOptEsDays, tvOptImpVol, tvOptIvPct, tvOptLast, tvOptMul, tvOptParam, tvOptProb,
          tvOptTgt, tvOptTgtBgPrice, tvOptTgtChg, tvOptTgtEdPrice, tvOptTvPct, tvOptVrPct);
    }
    // Reached only by a break, so id names the child not found, for example one ending in
    // id/tvOptTgt if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
