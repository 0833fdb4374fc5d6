/*
 * Binds the item_leader_monitor_page_position layout, whose twenty-four child views are all
 * TextView, to public final fields. The inflate overloads create the view tree and call bind. bind
 * finds each child by id in a fixed order and stops at the first missing one; otherwise it casts
 * the root to LinearLayout and passes every reference to the private constructor. Nothing here
 * sets text or reads data. The binding only carries view references, and filling them is up to the
 * code that holds it.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garriro.pcmonitor.R;

/**
 * Each inflate or bind call creates a fresh binding. The fields never change after construction,
 * so a binding stays tied to one view tree.
 */
public final class ItemLeaderMonitorPagePositionBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. It is the object bind cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields follow the alphabetical order of their ids, which is also the order bind looks them
     * up and the constructor receives them.
     */
    @NonNull
    public final TextView tvAvgPrice;

    @NonNull
    public final TextView tvCancelTimes;

    @NonNull
    public final TextView tvChangePercentC;

    @NonNull
    public final TextView tvCloseProfitC;

    @NonNull
    public final TextView tvCloseProfitO;

    @NonNull
    public final TextView tvCodeName;

    @NonNull
    public final TextView tvCommissionCharge;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvFillAmount;

    @NonNull
    public final TextView tvFillVolume;

    @NonNull
    public final TextView tvFloatPorfit;

    @NonNull
    public final TextView tvLongAvailableQuantity;

    @NonNull
    public final TextView tvLongUseMarginAmount;

    @NonNull
    public final TextView tvLongVolume;

    @NonNull
    public final TextView tvNetLever;

    @NonNull
    public final TextView tvNetMarketValue;

    @NonNull
    public final TextView tvPatternName;

    @NonNull
    public final TextView tvPreClosePrice;

    @NonNull
    public final TextView tvShortAvailableQuantity;

    @NonNull
    public final TextView tvShortUseMarginAmount;

    @NonNull
    public final TextView tvShortVolume;

    @NonNull
    public final TextView tvTodayPorfit;

    @NonNull
    public final TextView tvTodayProfitRatioC;

    @NonNull
    public final TextView tvUserCode;

    /**
     * All twenty-four parameters are TextView, so the compiler cannot catch two swapped arguments.
     * The call in bind must list them in exactly this order, or each field would hold a different
     * view than its name says.
     */
    private ItemLeaderMonitorPagePositionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAvgPrice, @NonNull TextView tvCancelTimes, @NonNull TextView tvChangePercentC, @NonNull TextView tvCloseProfitC, @NonNull TextView tvCloseProfitO, @NonNull TextView tvCodeName, @NonNull TextView tvCommissionCharge, @NonNull TextView tvCurrentPrice, @NonNull TextView tvFillAmount, @NonNull TextView tvFillVolume, @NonNull TextView tvFloatPorfit, @NonNull TextView tvLongAvailableQuantity, @NonNull TextView tvLongUseMarginAmount, @NonNull TextView tvLongVolume, @NonNull TextView tvNetLever, @NonNull TextView tvNetMarketValue, @NonNull TextView tvPatternName, @NonNull TextView tvPreClosePrice, @NonNull TextView tvShortAvailableQuantity, @NonNull TextView tvShortUseMarginAmount, @NonNull TextView tvShortVolume, @NonNull TextView tvTodayPorfit, @NonNull TextView tvTodayProfitRatioC, @NonNull TextView tvUserCode) {
        this.rootView = rootView;
        this.tvAvgPrice = tvAvgPrice;
        this.tvCancelTimes = tvCancelTimes;
        this.tvChangePercentC = tvChangePercentC;
        this.tvCloseProfitC = tvCloseProfitC;
        this.tvCloseProfitO = tvCloseProfitO;
        this.tvCodeName = tvCodeName;
        this.tvCommissionCharge = tvCommissionCharge;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvFillAmount = tvFillAmount;
        this.tvFillVolume = tvFillVolume;
        this.tvFloatPorfit = tvFloatPorfit;
        this.tvLongAvailableQuantity = tvLongAvailableQuantity;
        this.tvLongUseMarginAmount = tvLongUseMarginAmount;
        this.tvLongVolume = tvLongVolume;
        this.tvNetLever = tvNetLever;
        this.tvNetMarketValue = tvNetMarketValue;
        this.tvPatternName = tvPatternName;
        this.tvPreClosePrice = tvPreClosePrice;
        this.tvShortAvailableQuantity = tvShortAvailableQuantity;
        this.tvShortUseMarginAmount = tvShortUseMarginAmount;
        this.tvShortVolume = tvShortVolume;
        this.tvTodayPorfit = tvTodayPorfit;
        this.tvTodayProfitRatioC = tvTodayProfitRatioC;
        this.tvUserCode = tvUserCode;
    }

    /**
     * Returns the root as LinearLayout, the type bind cast it to. After an attaching inflate, this
     * is still the layout's own root, not the parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeaderMonitorPagePositionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutParams are not built from the root's layout_ attributes, and the
        // root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeaderMonitorPagePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent is used here only to build LayoutParams. The inflater is told not to
        // attach, so it returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_leader_monitor_page_position, parent, false);
        // Attaching is done by hand when requested. A null parent with attachToParent true throws
        // NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout that lacks a view fails only after root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemLeaderMonitorPagePositionBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Lookups run in field order; the first null breaks out and the remaining lookups are
        // skipped. Example: if only tv_net_lever were missing, fourteen views are found, the
        // fifteenth lookup returns null, and the message names tv_net_lever.
        missingId: {
            id = R.id.tv_avg_price;
            // The generic findChildViewById result is cast to TextView by this assignment. Any
            // TextView subclass passes, while an unrelated view type under this id throws
            // ClassCastException.
            TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgPrice == null) {
                break missingId;
            }

            id = R.id.tv_cancel_times;
            TextView tvCancelTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelTimes == null) {
                break missingId;
            }

            id = R.id.tv_change_percent_c;
            TextView tvChangePercentC = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePercentC == null) {
                break missingId;
            }

            id = R.id.tv_close_profit_c;
            TextView tvCloseProfitC = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseProfitC == null) {
                break missingId;
            }

            id = R.id.tv_close_profit_o;
            TextView tvCloseProfitO = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseProfitO == null) {
                break missingId;
            }

            id = R.id.tv_code_name;
            TextView tvCodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeName == null) {
                break missingId;
            }

            id = R.id.tv_commission_charge;
            TextView tvCommissionCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCommissionCharge == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_fill_amount;
            TextView tvFillAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFillAmount == null) {
                break missingId;
            }

            id = R.id.tv_fill_volume;
            TextView tvFillVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvFillVolume == null) {
                break missingId;
            }

            id = R.id.tv_float_porfit;
            TextView tvFloatPorfit = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatPorfit == null) {
                break missingId;
            }

            id = R.id.tv_long_available_quantity;
            TextView tvLongAvailableQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvLongAvailableQuantity == null) {
                break missingId;
            }

            id = R.id.tv_long_use_margin_amount;
            TextView tvLongUseMarginAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLongUseMarginAmount == null) {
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

            id = R.id.tv_pattern_name;
            TextView tvPatternName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatternName == null) {
                break missingId;
            }

            id = R.id.tv_pre_close_price;
            TextView tvPreClosePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPreClosePrice == null) {
                break missingId;
            }

            id = R.id.tv_short_available_quantity;
            TextView tvShortAvailableQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvShortAvailableQuantity == null) {
                break missingId;
            }

            id = R.id.tv_short_use_margin_amount;
            TextView tvShortUseMarginAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvShortUseMarginAmount == null) {
                break missingId;
            }

            id = R.id.tv_short_volume;
            TextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvShortVolume == null) {
                break missingId;
            }

            id = R.id.tv_today_porfit;
            TextView tvTodayPorfit = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayPorfit == null) {
                break missingId;
            }

            id = R.id.tv_today_profit_ratio_c;
            TextView tvTodayProfitRatioC = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayProfitRatioC == null) {
                break missingId;
            }

            id = R.id.tv_user_code;
            TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCode == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeed. The cast then throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemLeaderMonitorPagePositionBinding((LinearLayout) rootView, tvAvgPrice, tvCancelTimes, tvChangePercentC, tvCloseProfitC, tvCloseProfitO, tvCodeName, tvCommissionCharge, tvCurrentPrice, tvFillAmount, tvFillVolume, tvFloatPorfit, tvLongAvailableQuantity, tvLongUseMarginAmount, tvLongVolume, tvNetLever, tvNetMarketValue, tvPatternName, tvPreClosePrice, tvShortAvailableQuantity, tvShortUseMarginAmount, tvShortVolume, tvTodayPorfit, tvTodayProfitRatioC, tvUserCode);
        }
        // Converts the failing int id into its full resource name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is used even though nothing null was dereferenced. It signals that
        // the layout and this binding disagree on which ids exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
