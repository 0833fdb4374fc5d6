/*
 * Binds one inflated item_ranking_net_p_long_short layout, exposing its LinearLayout root and
 * eight children. inflate creates the tree, optionally adds it to a parent, and passes it to bind.
 * bind resolves each id in turn and calls the private constructor only when all eight exist.
 * ViewLong and ViewShort are plain View here, so any widget type fits those two ids. A missing
 * child ends bind with a NullPointerException naming the id.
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

public final class ItemRankingNetPLongShortBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the LinearLayout type the bind cast requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ViewLong;

  @NonNull
  public final View ViewShort;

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

  private ItemRankingNetPLongShortBinding(@NonNull LinearLayout rootView,
      @NonNull View ViewLong, @NonNull View ViewShort, @NonNull LinearLayout llLoss,
      @NonNull LinearLayout llProfit, @NonNull TextView tvLongP, @NonNull TextView tvName,
      @NonNull TextView tvShortP, @NonNull TextView tvSort) {
    // Stores the eight children plus root. bind is the only caller and has already checked each
    // value.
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
  public static ItemRankingNetPLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingNetPLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is done by the explicit addView step.
    View root = inflater.inflate(R.layout.item_ranking_net_p_long_short, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    // The root may already be in parent when bind throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static ItemRankingNetPLongShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ViewLong;
      // Generic lookup assigned to plain View, so no type mismatch can occur here; only absence
      // fails.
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

      // Example: if tvLongP is missing, the four lookups above succeed, the exception names
      // tvLongP, and tvName, tvShortP and tvSort are never looked up.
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

      // Reached only when all eight ids resolved. The root cast throws ClassCastException if the
      // top view is not a LinearLayout.
      return new ItemRankingNetPLongShortBinding((LinearLayout) rootView, ViewLong, ViewShort,
          llLoss, llProfit, tvLongP, tvName, tvShortP, tvSort);
    }
    // Converts id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
