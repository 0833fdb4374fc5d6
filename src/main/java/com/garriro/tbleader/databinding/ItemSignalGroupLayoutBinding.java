/*
 * Binds the item_signal_group_layout row to seven TextView references under a LinearLayout root.
 * Both inflate overloads end in bind, which searches the root's descendants for each ID in a fixed
 * order and constructs the binding only when all are found. On the first miss it throws a
 * NullPointerException carrying that ID's resource name. Unlike the commodity row, it has no div,
 * long, short, difference or open value views.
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

/**
 * Keeps the root private and the children public; getRoot is the only way to reach the row's top
 * view.
 */
public final class ItemSignalGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvPositionProfitAndLoss;

  @NonNull
  public final TextView tvProfitAndLoss;

  @NonNull
  public final TextView tvRealProfitAndLoss;

  @NonNull
  public final TextView tvTotalProfitAndLoss;

  @NonNull
  public final TextView tvValueLong;

  @NonNull
  public final TextView tvValueShort;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemSignalGroupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLever,
      @NonNull TextView tvPositionProfitAndLoss, @NonNull TextView tvProfitAndLoss,
      @NonNull TextView tvRealProfitAndLoss, @NonNull TextView tvTotalProfitAndLoss,
      @NonNull TextView tvValueLong, @NonNull TextView tvValueShort) {
    this.rootView = rootView;
    this.tvLever = tvLever;
    this.tvPositionProfitAndLoss = tvPositionProfitAndLoss;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvRealProfitAndLoss = tvRealProfitAndLoss;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached; with a null parent the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView, so callers that attach must supply
    // the parent.
    View root = inflater.inflate(R.layout.item_signal_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by the return at its end or by a break that has already set
    // id; there is no other path to the throw.
    missingId: {
      // Checked first, so a row missing both tv_lever and tv_value_short reports tv_lever.
      TextView tvLever = ViewBindings.findChildViewById(rootView, R.id.tv_lever);
      if (tvLever == null) {
        id = R.id.tv_lever;
        break missingId;
      }
      TextView tvPositionProfitAndLoss = ViewBindings.findChildViewById(rootView,
          R.id.tv_position_profit_and_loss);
      if (tvPositionProfitAndLoss == null) {
        id = R.id.tv_position_profit_and_loss;
        break missingId;
      }
      TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, R.id.tv_profit_and_loss);
      if (tvProfitAndLoss == null) {
        id = R.id.tv_profit_and_loss;
        break missingId;
      }
      TextView tvRealProfitAndLoss = ViewBindings.findChildViewById(rootView,
          R.id.tv_real_profit_and_loss);
      if (tvRealProfitAndLoss == null) {
        id = R.id.tv_real_profit_and_loss;
        break missingId;
      }
      TextView tvTotalProfitAndLoss = ViewBindings.findChildViewById(rootView,
          R.id.tv_total_profit_and_loss);
      if (tvTotalProfitAndLoss == null) {
        id = R.id.tv_total_profit_and_loss;
        break missingId;
      }
      TextView tvValueLong = ViewBindings.findChildViewById(rootView, R.id.tv_value_long);
      if (tvValueLong == null) {
        id = R.id.tv_value_long;
        break missingId;
      }
      TextView tvValueShort = ViewBindings.findChildViewById(rootView, R.id.tv_value_short);
      if (tvValueShort == null) {
        id = R.id.tv_value_short;
        break missingId;
      }
      // All seven views were found; the root is cast to LinearLayout and must be one.
      return new ItemSignalGroupLayoutBinding((LinearLayout) rootView, tvLever,
          tvPositionProfitAndLoss, tvProfitAndLoss, tvRealProfitAndLoss, tvTotalProfitAndLoss,
          tvValueLong, tvValueShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException rather than returning null, so bind never yields
    // a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
