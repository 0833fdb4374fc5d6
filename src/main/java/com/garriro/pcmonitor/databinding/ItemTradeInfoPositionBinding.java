/*
 * Binds the item_trade_info_position layout: a RelativeLayout root holding one LinearLayout,
 * llItem, and twenty-six TextViews, all kept as final fields. Callers get an instance through
 * either inflate overload, which inflates the layout and hands the root to bind, or by calling
 * bind on a view they already inflated. bind looks up the twenty-seven children in a fixed order
 * and builds the binding only when all are present; otherwise it throws NullPointerException with
 * the resource name of the first missing id. After construction the fields never change, so one
 * instance can be kept and its views refilled repeatedly.
 */
package com.garriro.pcmonitor.databinding;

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
import com.garriro.pcmonitor.R;

/**
 * llItem is the only child field typed as a LinearLayout; every other child field is a TextView,
 * and getRoot returns the RelativeLayout.
 */
public final class ItemTradeInfoPositionBinding implements ViewBinding {
    /**
     * Comes from the view passed to bind, cast to RelativeLayout, so the layout's root element
     * must be that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its id is written llItem rather than in the snake_case of the other ids. A view of another
     * type under this id makes bind throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvBuyAvgPrice;

    @NonNull
    public final TextView tvBuyYk;

    @NonNull
    public final TextView tvBzj;

    @NonNull
    public final TextView tvContractName;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvExchangeName;

    @NonNull
    public final TextView tvLongLever;

    @NonNull
    public final TextView tvLongProfit;

    @NonNull
    public final TextView tvLongVolume;

    @NonNull
    public final TextView tvNetLever;

    @NonNull
    public final TextView tvNetMarketValue;

    @NonNull
    public final TextView tvPreClosePrice;

    @NonNull
    public final TextView tvSellAvgPrice;

    @NonNull
    public final TextView tvSellYk;

    @NonNull
    public final TextView tvSettlementPrice;

    @NonNull
    public final TextView tvShortLever;

    @NonNull
    public final TextView tvShortValue;

    @NonNull
    public final TextView tvShortVolume;

    @NonNull
    public final TextView tvTodayBuyVolume;

    @NonNull
    public final TextView tvTodayProfit;

    @NonNull
    public final TextView tvTodayProfitP;

    @NonNull
    public final TextView tvTodaySellVolume;

    @NonNull
    public final TextView tvTotalPosition;

    @NonNull
    public final TextView tvUpDownC;

    @NonNull
    public final TextView tvYesterdayVolume;

    /**
     * Private, so only bind creates instances, after all twenty-seven lookups succeeded.
     * Twenty-six parameters share the TextView type, so reordering the arguments in bind would
     * still compile but would wire fields to the wrong views.
     */
    private ItemTradeInfoPositionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llItem, @NonNull TextView tvAccountName, @NonNull TextView tvBuyAvgPrice, @NonNull TextView tvBuyYk, @NonNull TextView tvBzj, @NonNull TextView tvContractName, @NonNull TextView tvCurrentPrice, @NonNull TextView tvExchangeName, @NonNull TextView tvLongLever, @NonNull TextView tvLongProfit, @NonNull TextView tvLongVolume, @NonNull TextView tvNetLever, @NonNull TextView tvNetMarketValue, @NonNull TextView tvPreClosePrice, @NonNull TextView tvSellAvgPrice, @NonNull TextView tvSellYk, @NonNull TextView tvSettlementPrice, @NonNull TextView tvShortLever, @NonNull TextView tvShortValue, @NonNull TextView tvShortVolume, @NonNull TextView tvTodayBuyVolume, @NonNull TextView tvTodayProfit, @NonNull TextView tvTodayProfitP, @NonNull TextView tvTodaySellVolume, @NonNull TextView tvTotalPosition, @NonNull TextView tvUpDownC, @NonNull TextView tvYesterdayVolume) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvAccountName = tvAccountName;
        this.tvBuyAvgPrice = tvBuyAvgPrice;
        this.tvBuyYk = tvBuyYk;
        this.tvBzj = tvBzj;
        this.tvContractName = tvContractName;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvExchangeName = tvExchangeName;
        this.tvLongLever = tvLongLever;
        this.tvLongProfit = tvLongProfit;
        this.tvLongVolume = tvLongVolume;
        this.tvNetLever = tvNetLever;
        this.tvNetMarketValue = tvNetMarketValue;
        this.tvPreClosePrice = tvPreClosePrice;
        this.tvSellAvgPrice = tvSellAvgPrice;
        this.tvSellYk = tvSellYk;
        this.tvSettlementPrice = tvSettlementPrice;
        this.tvShortLever = tvShortLever;
        this.tvShortValue = tvShortValue;
        this.tvShortVolume = tvShortVolume;
        this.tvTodayBuyVolume = tvTodayBuyVolume;
        this.tvTodayProfit = tvTodayProfit;
        this.tvTodayProfitP = tvTodayProfitP;
        this.tvTodaySellVolume = tvTodaySellVolume;
        this.tvTotalPosition = tvTotalPosition;
        this.tvUpDownC = tvUpDownC;
        this.tvYesterdayVolume = tvYesterdayVolume;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same object bind was given, so it carries the llItem and TextView children held in the
        // fields.
        return rootView;
    }

    @NonNull
    public static ItemTradeInfoPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add the returned root to a container
        // and gets no parent-derived layout params on it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeInfoPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate from returning parent; a non-null parent only lets the root's
        // layout_* attributes become layout params for that parent.
        View root = inflater.inflate(R.layout.item_trade_info_position, parent, false);
        // Attaching here rather than through inflate keeps root as the item view; a true flag with
        // a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when attachToParent is true and a child is missing, root has
        // already been added to parent before the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemTradeInfoPositionBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a break it names the child that was not
        // found.
        int id;
        // Every null check breaks out to the throw below; the block ends in a return, so the throw
        // is reached only through a break.
        missingId: {
            id = R.id.llItem;
            // The twenty-seven lookups run in field order and stop at the first null, so with both
            // tv_bzj and tv_up_down_c absent only tv_bzj is reported.
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            // Like every TextView lookup here, a view of another class under this id throws
            // ClassCastException on assignment rather than the missing-view error.
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_buy_avg_price;
            TextView tvBuyAvgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyAvgPrice == null) {
                break missingId;
            }

            id = R.id.tv_buy_yk;
            TextView tvBuyYk = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyYk == null) {
                break missingId;
            }

            id = R.id.tv_bzj;
            TextView tvBzj = ViewBindings.findChildViewById(rootView, id);
            if (tvBzj == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_exchange_name;
            TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeName == null) {
                break missingId;
            }

            id = R.id.tv_long_lever;
            TextView tvLongLever = ViewBindings.findChildViewById(rootView, id);
            if (tvLongLever == null) {
                break missingId;
            }

            id = R.id.tv_long_profit;
            TextView tvLongProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvLongProfit == null) {
                break missingId;
            }

            id = R.id.tv_long_volume;
            TextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvLongVolume == null) {
                break missingId;
            }

            id = R.id.tv_net_lever;
            TextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
            if (tvNetLever == null) {
                break missingId;
            }

            id = R.id.tv_net_market_value;
            TextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNetMarketValue == null) {
                break missingId;
            }

            id = R.id.tv_pre_close_price;
            TextView tvPreClosePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPreClosePrice == null) {
                break missingId;
            }

            id = R.id.tv_sell_avg_price;
            TextView tvSellAvgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSellAvgPrice == null) {
                break missingId;
            }

            id = R.id.tv_sell_yk;
            TextView tvSellYk = ViewBindings.findChildViewById(rootView, id);
            if (tvSellYk == null) {
                break missingId;
            }

            id = R.id.tv_settlement_price;
            TextView tvSettlementPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlementPrice == null) {
                break missingId;
            }

            id = R.id.tv_short_lever;
            TextView tvShortLever = ViewBindings.findChildViewById(rootView, id);
            if (tvShortLever == null) {
                break missingId;
            }

            id = R.id.tv_short_value;
            TextView tvShortValue = ViewBindings.findChildViewById(rootView, id);
            if (tvShortValue == null) {
                break missingId;
            }

            id = R.id.tv_short_volume;
            TextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvShortVolume == null) {
                break missingId;
            }

            id = R.id.tv_today_buy_volume;
            TextView tvTodayBuyVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayBuyVolume == null) {
                break missingId;
            }

            id = R.id.tv_today_profit;
            TextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayProfit == null) {
                break missingId;
            }

            id = R.id.tv_today_profit_p;
            TextView tvTodayProfitP = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayProfitP == null) {
                break missingId;
            }

            id = R.id.tv_today_sell_volume;
            TextView tvTodaySellVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvTodaySellVolume == null) {
                break missingId;
            }

            id = R.id.tv_total_position;
            TextView tvTotalPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPosition == null) {
                break missingId;
            }

            // Late in the chain: a failure here discards the twenty-five views already found,
            // because each lookup result lives only in this call.
            id = R.id.tv_up_down_c;
            TextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
            if (tvUpDownC == null) {
                break missingId;
            }

            id = R.id.tv_yesterday_volume;
            TextView tvYesterdayVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvYesterdayVolume == null) {
                break missingId;
            }

            // The root cast runs only after every child was found, so a non-RelativeLayout root
            // with all children present throws ClassCastException rather than the missing-view
            // error.
            return new ItemTradeInfoPositionBinding((RelativeLayout) rootView, llItem, tvAccountName, tvBuyAvgPrice, tvBuyYk, tvBzj, tvContractName, tvCurrentPrice, tvExchangeName, tvLongLever, tvLongProfit, tvLongVolume, tvNetLever, tvNetMarketValue, tvPreClosePrice, tvSellAvgPrice, tvSellYk, tvSettlementPrice, tvShortLever, tvShortValue, tvShortVolume, tvTodayBuyVolume, tvTodayProfit, tvTodayProfitP, tvTodaySellVolume, tvTotalPosition, tvUpDownC, tvYesterdayVolume);
        }
        // getResourceName returns the package:type/entry form, so a missing yesterday volume view
        // gives a name ending in id/tv_yesterday_volume.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id reaches this message; after adding that view, the next missing
        // one, if any, shows on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
