/*
 * Binds item_profit_loss_info to the same eight ids, with the same field types, that
 * ItemProfitLossCompanyInfoBinding uses. The two classes share no code, so each resolves the ids
 * against the layout it inflates. inflate creates the root and attaches it only on request, then
 * calls bind. bind either returns a complete binding or throws, naming the first id it could not
 * find.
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

public final class ItemProfitLossInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View field, like ViewShort, accepts any view class at this id. The LinearLayout and
   * TextView fields are the ones whose layout classes bind checks.
   */
  @NonNull
  public final View ViewLong;

  @NonNull
  public final View ViewShort;

  /**
   * The view at this id, and at llProfit, must be a LinearLayout or subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llLoss;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final TextView tvLongP;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortP;

  @NonNull
  public final TextView tvSort;

  /**
   * Only bind calls this. Several parameters share a type, so the argument order in that call must
   * match this list exactly.
   */
  private ItemProfitLossInfoBinding(@NonNull LinearLayout rootView, @NonNull View ViewLong,
      @NonNull View ViewShort, @NonNull LinearLayout llLoss, @NonNull LinearLayout llProfit,
      @NonNull TextView tvLongP, @NonNull TextView tvName, @NonNull TextView tvShortP,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ViewLong = ViewLong;
    this.ViewShort = ViewShort;
    this.llLoss = llLoss;
    this.llProfit = llProfit;
    this.tvLongP = tvLongP;
    this.tvName = tvName;
    this.tvShortP = tvShortP;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitLossInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached, and the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitLossInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout's root rather than parent. Attachment, if
    // requested, follows.
    View root = inflater.inflate(R.layout.item_profit_loss_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitLossInfoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. Only a break
    // reaches the lines after the block.
    missingId: {
      id = R.id.ViewLong;
      View ViewLong = ViewBindings.findChildViewById(rootView, id);
      if (ViewLong == null) {
        break missingId;
      }

      id = R.id.ViewShort;
      View ViewShort = ViewBindings.findChildViewById(rootView, id);
      if (ViewShort == null) {
        break missingId;
      }

      id = R.id.llLoss;
      LinearLayout llLoss = ViewBindings.findChildViewById(rootView, id);
      if (llLoss == null) {
        break missingId;
      }

      id = R.id.llProfit;
      LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }

      // A missing tvLongP is reported only when ViewLong, ViewShort, llLoss and llProfit all
      // exist, because the lookups stop at the first failure.
      id = R.id.tvLongP;
      TextView tvLongP = ViewBindings.findChildViewById(rootView, id);
      if (tvLongP == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShortP;
      TextView tvShortP = ViewBindings.findChildViewById(rootView, id);
      if (tvShortP == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemProfitLossInfoBinding((LinearLayout) rootView, ViewLong, ViewShort, llLoss,
          llProfit, tvLongP, tvName, tvShortP, tvSort);
    }
    // getResourceName yields a name of the form package:id/entry. If tvSort is missing, the
    // message ends in id/tvSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
