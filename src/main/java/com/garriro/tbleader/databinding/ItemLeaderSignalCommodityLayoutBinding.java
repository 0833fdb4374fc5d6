/*
 * Gives typed access to the views of the item_leader_signal_commodity_layout row, so callers can
 * fill its texts without looking up ids themselves. inflate builds the layout from XML and hands
 * its root to bind. bind can also be called on its own with a view that is already inflated. bind
 * resolves all seventeen child views by id and calls the private constructor only after every one
 * is found. The root must be a RelativeLayout and every id must exist under it, or bind throws
 * before any binding object is created. All references are final, so a binding stays tied to one
 * view tree.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

public final class ItemLeaderSignalCommodityLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as RelativeLayout because bind casts the root it receives
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView div;

  /**
   * The only child typed with a widget from outside the framework; if the layout put another class
   * under this id, the assignment in bind would fail with a ClassCastException rather than return
   * a binding.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvOpenValue;

  @NonNull
  public final TextView tvPositionProfitAndLoss;

  @NonNull
  public final TextView tvProfitAndLoss;

  @NonNull
  public final TextView tvRealProfitAndLoss;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvSlideDif;

  @NonNull
  public final TextView tvTotalProfitAndLoss;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpDownC;

  @NonNull
  public final TextView tvValueLong;

  @NonNull
  public final TextView tvValueShort;

  private ItemLeaderSignalCommodityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView div, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvAccountName, @NonNull TextView tvDifference, @NonNull TextView tvLever,
      @NonNull TextView tvLong, @NonNull TextView tvOpenValue,
      @NonNull TextView tvPositionProfitAndLoss, @NonNull TextView tvProfitAndLoss,
      @NonNull TextView tvRealProfitAndLoss, @NonNull TextView tvShort,
      @NonNull TextView tvSlideDif, @NonNull TextView tvTotalProfitAndLoss,
      @NonNull TextView tvType, @NonNull TextView tvUpDownC, @NonNull TextView tvValueLong,
      @NonNull TextView tvValueShort) {
    this.rootView = rootView;
    this.div = div;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
    this.tvDifference = tvDifference;
    this.tvLever = tvLever;
    this.tvLong = tvLong;
    this.tvOpenValue = tvOpenValue;
    this.tvPositionProfitAndLoss = tvPositionProfitAndLoss;
    this.tvProfitAndLoss = tvProfitAndLoss;
    this.tvRealProfitAndLoss = tvRealProfitAndLoss;
    this.tvShort = tvShort;
    this.tvSlideDif = tvSlideDif;
    this.tvTotalProfitAndLoss = tvTotalProfitAndLoss;
    this.tvType = tvType;
    this.tvUpDownC = tvUpDownC;
    this.tvValueLong = tvValueLong;
    this.tvValueShort = tvValueShort;
  }

  /**
   * Returns the very RelativeLayout that bind received, so adding it to a parent or changing it
   * acts on the live row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no LayoutParams for the root, so the root's XML
   * layout_width and layout_height take effect only once the view is added to a container.
   */
  @NonNull
  public static ItemLeaderSignalCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderSignalCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the wrong view; the parent here
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_leader_signal_commodity_layout, parent, false);
    // A true flag needs a non-null parent, since addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderSignalCommodityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. id still holds
    // the id that failed, so the code after the block names the first missing view in this fixed
    // order. For example, if div is found but swipeHorizontalView is not, the break leaves id
    // equal to R.id.swipeHorizontalView.
    missingId: {
      id = R.id.div;
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_open_value;
      TextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_position_profit_and_loss;
      TextView tvPositionProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_and_loss;
      TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_real_profit_and_loss;
      TextView tvRealProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_short;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tv_slide_dif;
      TextView tvSlideDif = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDif == null) {
        break missingId;
      }

      id = R.id.tv_total_profit_and_loss;
      TextView tvTotalProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_up_down_c;
      TextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownC == null) {
        break missingId;
      }

      id = R.id.tv_value_long;
      TextView tvValueLong = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLong == null) {
        break missingId;
      }

      id = R.id.tv_value_short;
      TextView tvValueShort = ViewBindings.findChildViewById(rootView, id);
      if (tvValueShort == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a RelativeLayout throws a
      // ClassCastException even when all seventeen children were found.
      return new ItemLeaderSignalCommodityLayoutBinding((RelativeLayout) rootView, div,
          swipeHorizontalView, tvAccountName, tvDifference, tvLever, tvLong, tvOpenValue,
          tvPositionProfitAndLoss, tvProfitAndLoss, tvRealProfitAndLoss, tvShort, tvSlideDif,
          tvTotalProfitAndLoss, tvType, tvUpDownC, tvValueLong, tvValueShort);
    }
    // getResourceName returns a package:type/entry name, so the message ends with something like
    // id/tv_lever after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller that wants to recover from a
    // layout mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
