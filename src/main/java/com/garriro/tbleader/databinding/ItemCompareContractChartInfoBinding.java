/*
 * Binds the item_compare_contract_chart_info layout, a LinearLayout root holding fourteen child
 * views of mixed types: two RelativeLayouts, two LinearLayouts, three plain Views and seven
 * TextViews. Both inflate overloads end in bind, which looks up every child by id in declaration
 * order and builds the instance only when all fourteen are present; otherwise it throws naming the
 * first missing id. The fields are final and public, so callers read and update these views
 * directly without further lookups.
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

public final class ItemCompareContractChartInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names starting with an upper-case letter match their ids as written, such as
   * R.id.ViewLong.
   */
  @NonNull
  public final RelativeLayout ViewLong;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setLayoutParams are
   * available without a cast.
   */
  @NonNull
  public final View ViewLongAdd;

  /**
   * Unlike ViewShortReduce, this id is bound as a TextView, and bind requires the found view to be
   * one.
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

  /**
   * Private; bind is the only caller and passes views already checked against null.
   */
  private ItemCompareContractChartInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ViewLong, @NonNull View ViewLongAdd, @NonNull TextView ViewLongReduce,
      @NonNull RelativeLayout ViewShort, @NonNull View ViewShortAdd, @NonNull View ViewShortReduce,
      @NonNull LinearLayout llLoss, @NonNull LinearLayout llProfit, @NonNull TextView tvLongChange,
      @NonNull TextView tvLongVolume, @NonNull TextView tvName, @NonNull TextView tvShortChange,
      @NonNull TextView tvShortVolume, @NonNull TextView tvSort) {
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
  public static ItemCompareContractChartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareContractChartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root itself; addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_compare_contract_chart_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareContractChartInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.ViewLong;
      // The lookup's result is cast to RelativeLayout on assignment, so a view of another class
      // with this id throws ClassCastException rather than breaking to the error path.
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

      // The root cast comes last, so a root that is not a LinearLayout is detected only after all
      // fourteen children were found.
      return new ItemCompareContractChartInfoBinding((LinearLayout) rootView, ViewLong, ViewLongAdd,
          ViewLongReduce, ViewShort, ViewShortAdd, ViewShortReduce, llLoss, llProfit, tvLongChange,
          tvLongVolume, tvName, tvShortChange, tvShortVolume, tvSort);
    }
    // Builds the message from the full resource name, for example one ending in id/llLoss when the
    // first six lookups succeed and llLoss fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
