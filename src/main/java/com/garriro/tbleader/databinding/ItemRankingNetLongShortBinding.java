/*
 * Binds one inflated item_ranking_net_long_short layout, exposing a LinearLayout root and fourteen
 * children by final field. The path is inflate, then bind, then the private constructor. inflate
 * builds the tree and may attach it to a parent before binding. bind fetches the children one
 * after another in a fixed order and builds the object only after every lookup succeeds. The child
 * ids and field types match the long-short ranking binding, but this class reads the
 * item_ranking_net_long_short layout. A missing child stops bind with a NullPointerException that
 * carries the id's resource name.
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

public final class ItemRankingNetLongShortBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot typed as LinearLayout, consistent with the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ViewLong;

  /**
   * Typed as plain View, so this lookup accepts any widget and only fails if the id is absent.
   */
  @NonNull
  public final View ViewLongAdd;

  /**
   * Typed TextView, so the layout must put a TextView under this id or bind throws
   * ClassCastException.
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

  private ItemRankingNetLongShortBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ViewLong, @NonNull View ViewLongAdd,
      @NonNull TextView ViewLongReduce, @NonNull RelativeLayout ViewShort,
      @NonNull View ViewShortAdd, @NonNull View ViewShortReduce, @NonNull LinearLayout llLoss,
      @NonNull LinearLayout llProfit, @NonNull TextView tvLongChange,
      @NonNull TextView tvLongVolume, @NonNull TextView tvName, @NonNull TextView tvShortChange,
      @NonNull TextView tvShortVolume, @NonNull TextView tvSort) {
    // Plain assignment. The private constructor is called only from bind after all null checks
    // pass.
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
  public static ItemRankingNetLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingNetLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only. false prevents attachment here, leaving it to the
    // conditional below.
    View root = inflater.inflate(R.layout.item_ranking_net_long_short, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attachment, so if a child is missing, the root stays in parent while
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemRankingNetLongShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ViewLong;
      // Searches descendants of rootView. For a duplicated id, the first match found is the one
      // bound.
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

      // Example: if ViewShortAdd is missing, ViewLong through ViewShort resolve, this check breaks
      // out with id still set to ViewShortAdd, and the nine later lookups are skipped.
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

      // Runs only when all fourteen children were found. It throws ClassCastException if the root
      // view is not a LinearLayout.
      return new ItemRankingNetLongShortBinding((LinearLayout) rootView, ViewLong, ViewLongAdd,
          ViewLongReduce, ViewShort, ViewShortAdd, ViewShortReduce, llLoss, llProfit, tvLongChange,
          tvLongVolume, tvName, tvShortChange, tvShortVolume, tvSort);
    }
    // Maps the numeric id to its package:type/entry name so the error shows which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
