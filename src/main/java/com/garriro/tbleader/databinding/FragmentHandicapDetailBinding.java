/*
 * Holds typed references to the twenty TextViews of the handicap detail layout, so code showing
 * its figures can set their text directly. inflate creates the LinearLayout root, attaches it if
 * asked, and always hands it to bind. bind looks up each TextView in a fixed order and either
 * returns a binding with all twenty filled or throws, naming the first view it could not find.
 * Fields are final and set once in the private constructor, so a new view tree needs a fresh
 * inflate or bind.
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

public final class FragmentHandicapDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once a binding exists, because bind never constructs one while
   * any lookup is missing.
   */
  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvEntrustDifference;

  @NonNull
  public final TextView tvEntrustProportion;

  @NonNull
  public final TextView tvHighestPrice;

  @NonNull
  public final TextView tvHoldCount;

  @NonNull
  public final TextView tvInsideHandicap;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvNowCount;

  @NonNull
  public final TextView tvOpeningQuotation;

  @NonNull
  public final TextView tvOutHandicap;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTodayOpen;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvYesterdayCount;

  @NonNull
  public final TextView tvYesterdaySettlePrice;

  /**
   * Parameters follow the field order, alphabetical by ID, which is also the order bind checks
   * them; since all twenty are TextViews passed by position, swapping two arguments would compile
   * but wire the wrong views.
   */
  private FragmentHandicapDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvBuyCount, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvEntrustDifference, @NonNull TextView tvEntrustProportion,
      @NonNull TextView tvHighestPrice, @NonNull TextView tvHoldCount,
      @NonNull TextView tvInsideHandicap, @NonNull TextView tvLastPrice, @NonNull TextView tvLow,
      @NonNull TextView tvNowCount, @NonNull TextView tvOpeningQuotation,
      @NonNull TextView tvOutHandicap, @NonNull TextView tvSellCount,
      @NonNull TextView tvSellPrice, @NonNull TextView tvTodayOpen, @NonNull TextView tvTotalCount,
      @NonNull TextView tvUpDown, @NonNull TextView tvYesterdayCount,
      @NonNull TextView tvYesterdaySettlePrice) {
    this.rootView = rootView;
    this.tvAveragePrice = tvAveragePrice;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyPrice = tvBuyPrice;
    this.tvEntrustDifference = tvEntrustDifference;
    this.tvEntrustProportion = tvEntrustProportion;
    this.tvHighestPrice = tvHighestPrice;
    this.tvHoldCount = tvHoldCount;
    this.tvInsideHandicap = tvInsideHandicap;
    this.tvLastPrice = tvLastPrice;
    this.tvLow = tvLow;
    this.tvNowCount = tvNowCount;
    this.tvOpeningQuotation = tvOpeningQuotation;
    this.tvOutHandicap = tvOutHandicap;
    this.tvSellCount = tvSellCount;
    this.tvSellPrice = tvSellPrice;
    this.tvTodayOpen = tvTodayOpen;
    this.tvTotalCount = tvTotalCount;
    this.tvUpDown = tvUpDown;
    this.tvYesterdayCount = tvYesterdayCount;
    this.tvYesterdaySettlePrice = tvYesterdaySettlePrice;
  }

  /**
   * Returns the same root that bind received, so this is the view to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandicapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandicapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_handicap_detail, parent, false);
    // Adding after inflation keeps the binding's root as the inflated layout; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandicapDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // ID just tried; when all twenty are found, the return inside the block is taken and the code
    // after it never runs. Example: if tv_low and tv_up_down are both missing, tv_low is checked
    // first, so the message names tv_low.
    missingId: {
      id = R.id.tv_average_price;
      // findChildViewById returns a generic type, so a view with this ID that is not a TextView
      // fails with ClassCastException at this assignment rather than returning null.
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_difference;
      TextView tvEntrustDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustDifference == null) {
        break missingId;
      }

      id = R.id.tv_entrust_proportion;
      TextView tvEntrustProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustProportion == null) {
        break missingId;
      }

      id = R.id.tv_highest_price;
      TextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tv_hold_count;
      TextView tvHoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCount == null) {
        break missingId;
      }

      id = R.id.tv_inside_handicap;
      TextView tvInsideHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideHandicap == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_now_count;
      TextView tvNowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNowCount == null) {
        break missingId;
      }

      id = R.id.tv_opening_quotation;
      TextView tvOpeningQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningQuotation == null) {
        break missingId;
      }

      id = R.id.tv_out_handicap;
      TextView tvOutHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvOutHandicap == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_today_open;
      TextView tvTodayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOpen == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_count;
      TextView tvYesterdayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayCount == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_settle_price;
      TextView tvYesterdaySettlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdaySettlePrice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here even after every lookup succeeded.
      return new FragmentHandicapDetailBinding((LinearLayout) rootView, tvAveragePrice, tvBuyCount,
          tvBuyPrice, tvEntrustDifference, tvEntrustProportion, tvHighestPrice, tvHoldCount,
          tvInsideHandicap, tvLastPrice, tvLow, tvNowCount, tvOpeningQuotation, tvOutHandicap,
          tvSellCount, tvSellPrice, tvTodayOpen, tvTotalCount, tvUpDown, tvYesterdayCount,
          tvYesterdaySettlePrice);
    }
    // Turns the numeric ID into its package:id/name form, such as a name ending in
    // id/tv_hold_count, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
