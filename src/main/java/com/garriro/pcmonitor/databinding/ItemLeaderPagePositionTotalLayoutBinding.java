/*
 * Holds typed references to the LinearLayout root of item_leader_page_position_total_layout and to
 * its eighteen TextView children, so callers can fill them without repeating lookups. Both inflate
 * overloads end in bind, which searches the root for each id in turn and constructs an instance
 * only once every child is found. A missing child makes bind throw NullPointerException naming the
 * first absent id, so a returned instance has no null view fields. The fields are final and set
 * once in the private constructor, and bind keeps no state between calls.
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
 * Callers read the public fields directly and add getRoot to a container; none of the fields can
 * be reassigned after construction.
 */
public final class ItemLeaderPagePositionTotalLayoutBinding implements ViewBinding {
    /**
     * Set from the view given to bind and cast to LinearLayout there, so the layout's root element
     * must be that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancelTimes;

    @NonNull
    public final TextView tvCloseProfitC;

    @NonNull
    public final TextView tvCloseProfitO;

    @NonNull
    public final TextView tvCommissionCharge;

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
    public final TextView tvNetMarketValue;

    @NonNull
    public final TextView tvPatternName;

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
     * Private, so instances come only from bind after all eighteen lookups succeeded. Every child
     * parameter is a TextView, so arguments passed in the wrong order would still compile but
     * would wire fields to the wrong views.
     */
    private ItemLeaderPagePositionTotalLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelTimes, @NonNull TextView tvCloseProfitC, @NonNull TextView tvCloseProfitO, @NonNull TextView tvCommissionCharge, @NonNull TextView tvFillAmount, @NonNull TextView tvFillVolume, @NonNull TextView tvFloatPorfit, @NonNull TextView tvLongAvailableQuantity, @NonNull TextView tvLongUseMarginAmount, @NonNull TextView tvLongVolume, @NonNull TextView tvNetMarketValue, @NonNull TextView tvPatternName, @NonNull TextView tvShortAvailableQuantity, @NonNull TextView tvShortUseMarginAmount, @NonNull TextView tvShortVolume, @NonNull TextView tvTodayPorfit, @NonNull TextView tvTodayProfitRatioC, @NonNull TextView tvUserCode) {
        this.rootView = rootView;
        this.tvCancelTimes = tvCancelTimes;
        this.tvCloseProfitC = tvCloseProfitC;
        this.tvCloseProfitO = tvCloseProfitO;
        this.tvCommissionCharge = tvCommissionCharge;
        this.tvFillAmount = tvFillAmount;
        this.tvFillVolume = tvFillVolume;
        this.tvFloatPorfit = tvFloatPorfit;
        this.tvLongAvailableQuantity = tvLongAvailableQuantity;
        this.tvLongUseMarginAmount = tvLongUseMarginAmount;
        this.tvLongVolume = tvLongVolume;
        this.tvNetMarketValue = tvNetMarketValue;
        this.tvPatternName = tvPatternName;
        this.tvShortAvailableQuantity = tvShortAvailableQuantity;
        this.tvShortUseMarginAmount = tvShortUseMarginAmount;
        this.tvShortVolume = tvShortVolume;
        this.tvTodayPorfit = tvTodayPorfit;
        this.tvTodayProfitRatioC = tvTodayProfitRatioC;
        this.tvUserCode = tvUserCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object bind received, so adding it to a parent also shows every
        // view held in the fields.
        return rootView;
    }

    @NonNull
    public static ItemLeaderPagePositionTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes produce no layout params, and false
        // keeps the null parent away from addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeaderPagePositionTotalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the item root instead of parent, and
        // bind then searches under that root.
        View root = inflater.inflate(R.layout.item_leader_page_position_total_layout, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeaderPagePositionTotalLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the child that
        // was not found.
        int id;
        // Each null check breaks out to the throw after this block; the block's last statement
        // returns, so the throw runs only after a break.
        missingId: {
            id = R.id.tv_cancel_times;
            // Lookups run in field order, so if tv_close_profit_c and tv_user_code are both
            // absent, only tv_close_profit_c is reported.
            TextView tvCancelTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelTimes == null) {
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

            id = R.id.tv_commission_charge;
            TextView tvCommissionCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCommissionCharge == null) {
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

            // The id is spelled tv_float_porfit, so the layout must use exactly that spelling or
            // this lookup fails.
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

            // Same spelling rule as tv_float_porfit: the layout id must read tv_today_porfit.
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

            // The cast runs only after all eighteen children were found; a root that is not a
            // LinearLayout then throws ClassCastException instead of the missing-view error.
            return new ItemLeaderPagePositionTotalLayoutBinding((LinearLayout) rootView, tvCancelTimes, tvCloseProfitC, tvCloseProfitO, tvCommissionCharge, tvFillAmount, tvFillVolume, tvFloatPorfit, tvLongAvailableQuantity, tvLongUseMarginAmount, tvLongVolume, tvNetMarketValue, tvPatternName, tvShortAvailableQuantity, tvShortUseMarginAmount, tvShortVolume, tvTodayPorfit, tvTodayProfitRatioC, tvUserCode);
        }
        // getResourceName yields the full package:type/entry name, so a missing user code view
        // gives a message ending in id/tv_user_code.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so code that catches only other
        // exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
