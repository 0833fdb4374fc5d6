/*
 * Binds one inflated item_ranking_long_share layout, holding its LinearLayout root and fourteen
 * children found by id. inflate creates the tree and optionally adds it to a parent, then calls
 * bind. bind looks up each child in declaration order and passes all fourteen to the private
 * constructor only when none is missing. Fields mix plain View, TextView, RelativeLayout and
 * LinearLayout types, and each lookup checks its child against its declared type. The first
 * missing id ends the process with a NullPointerException naming it, and no binding is returned.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemRankingLongShortBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns the LinearLayout that bind
   * cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ViewLong;

  /**
   * Declared as plain View, so any widget class in the layout satisfies this lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View ViewLongAdd;

  /**
   * Unlike ViewLongAdd and ViewShortReduce, this is typed TextView, so the matching layout child
   * must be a TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ViewLongReduce;

  @NonNull
  public final RelativeLayout ViewShort;

  @NonNull
  public final View ViewShortAdd;

  @NonNull
  public final View ViewShortReduce;

  @NonNull
  public final LinearLayout llLoss;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final TextView tvLongChange;

  @NonNull
  public final TextView tvLongVolume;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortChange;

  @NonNull
  public final TextView tvShortVolume;

  @NonNull
  public final TextView tvSort;

  private ItemRankingLongShortBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ViewLong, @NonNull View ViewLongAdd,
      @NonNull TextView ViewLongReduce, @NonNull RelativeLayout ViewShort,
      @NonNull View ViewShortAdd, @NonNull View ViewShortReduce, @NonNull LinearLayout llLoss,
      @NonNull LinearLayout llProfit, @NonNull TextView tvLongChange,
      @NonNull TextView tvLongVolume, @NonNull TextView tvName, @NonNull TextView tvShortChange,
      @NonNull TextView tvShortVolume, @NonNull TextView tvSort) {
    // Stores references without checks. bind, the only caller, has already confirmed each is
    // non-null.
    this.rootView = rootView;
    this.ViewLong = ViewLong;
    this.ViewLongAdd = ViewLongAdd;
    this.ViewLongReduce = ViewLongReduce;
    this.ViewShort = ViewShort;
    this.ViewShortAdd = ViewShortAdd;
    this.ViewShortReduce = ViewShortReduce;
    this.llLoss = llLoss;
    this.llProfit = llProfit;
    this.tvLongChange = tvLongChange;
    this.tvLongVolume = tvLongVolume;
    this.tvName = tvName;
    this.tvShortChange = tvShortChange;
    this.tvShortVolume = tvShortVolume;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; false
    // defers adding it to the explicit step below.
    View root = inflater.inflate(R.layout.item_ranking_long_short, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a failing lookup throws after parent has
    // gained the view.
    return bind(root);
  }

  @NonNull
  public static ItemRankingLongShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ViewLong;
      // Looks only among rootView's descendants. If two children share this id, whichever the
      // search reaches first is bound.
      RelativeLayout ViewLong = ViewBindings.findChildViewById(rootView, id);
      if (ViewLong == null) {
        break missingId;
      }

      id = R.id.ViewLongAdd;
      View ViewLongAdd = ViewBindings.findChildViewById(rootView, id);
      if (ViewLongAdd == null) {
        break missingId;
      }

      id = R.id.ViewLongReduce;
      TextView ViewLongReduce = ViewBindings.findChildViewById(rootView, id);
      if (ViewLongReduce == null) {
        break missingId;
      }

      id = R.id.ViewShort;
      RelativeLayout ViewShort = ViewBindings.findChildViewById(rootView, id);
      if (ViewShort == null) {
        break missingId;
      }

      id = R.id.ViewShortAdd;
      View ViewShortAdd = ViewBindings.findChildViewById(rootView, id);
      if (ViewShortAdd == null) {
        break missingId;
      }

      id = R.id.ViewShortReduce;
      View ViewShortReduce = ViewBindings.findChildViewById(rootView, id);
      if (ViewShortReduce == null) {
        break missingId;
      }

      // Example: with llLoss absent, the six lookups above pass, id holds llLoss, and the
      // exception reports it; tvName and the other later children are not searched.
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

      id = R.id.tvLongChange;
      TextView tvLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLongChange == null) {
        break missingId;
      }

      id = R.id.tvLongVolume;
      TextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLongVolume == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShortChange;
      TextView tvShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShortChange == null) {
        break missingId;
      }

      id = R.id.tvShortVolume;
      TextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVolume == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Needs all fourteen lookups to succeed. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ItemRankingLongShortBinding((LinearLayout) rootView, ViewLong, ViewLongAdd,
          ViewLongReduce, ViewShort, ViewShortAdd, ViewShortReduce, llLoss, llProfit, tvLongChange,
          tvLongVolume, tvName, tvShortChange, tvShortVolume, tvSort);
    }
    // Converts the stored numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
