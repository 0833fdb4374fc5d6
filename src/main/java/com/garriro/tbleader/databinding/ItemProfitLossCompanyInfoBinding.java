/*
 * Binds item_profit_loss_company_info to eight typed children: two plain Views, two LinearLayouts
 * and four TextViews. inflate produces the root, optionally attaches it to a parent, and delegates
 * to bind. bind resolves the ids in field order and returns a binding only if all eight exist.
 * Otherwise it throws with the resource name of the first missing id.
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

public final class ItemProfitLossCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, as is ViewShort, so any view class at this id passes bind. Only the
   * LinearLayout and TextView fields constrain the classes the layout may use.
   */
  @NonNull
  public final View ViewLong;

  @NonNull
  public final View ViewShort;

  /**
   * Must be a LinearLayout or subclass in the layout, as must llProfit, or the typed assignment in
   * bind throws ClassCastException.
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
   * Only bind calls this, passing arguments by position. ViewLong and ViewShort share a type, as
   * do the four TextViews, so a swap there would compile but bind the wrong views.
   */
  private ItemProfitLossCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull View ViewLong,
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
  public static ItemProfitLossCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitLossCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. A non-null parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_profit_loss_company_info, parent, false);
    // A null parent with attachToParent true throws on this addView call, so parent must be given
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitLossCompanyInfoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is set before every lookup, so a break leaves it naming the missing view. The code after
    // this block is reached only through a break.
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

      // The root itself must be a LinearLayout. This cast is its only check, and it runs only
      // after all eight children were found.
      return new ItemProfitLossCompanyInfoBinding((LinearLayout) rootView, ViewLong, ViewShort,
          llLoss, llProfit, tvLongP, tvName, tvShortP, tvSort);
    }
    // For example, if ViewShort alone is missing, the second lookup breaks with id equal to
    // R.id.ViewShort, and its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
