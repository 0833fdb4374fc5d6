/*
 * Holds direct references to the root and the eleven TextViews of the position dialog layout, so
 * callers fill the dialog through fields. Both inflate methods end in bind, and bind is the only
 * path to the private constructor. bind looks each view up in a fixed order and throws at the
 * first one it cannot find, so an instance exists only when all eleven views were found and every
 * public field is non-null. No other state is kept.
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
 * Implements ViewBinding through getRoot, so generic code can reach the root without knowing this
 * type; the fields follow the order in which bind looks them up.
 */
public final class DialogTbquantPositionFragmentBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the view it receives; a root of any other type
     * fails with a ClassCastException before the constructor runs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPositionAvgPrice;

    @NonNull
    public final TextView tvPositionDirection;

    @NonNull
    public final TextView tvPositionFloatProfit;

    @NonNull
    public final TextView tvPositionNetMarketValue;

    @NonNull
    public final TextView tvPositionTodayProfit;

    @NonNull
    public final TextView tvPositionTotal;

    @NonNull
    public final TextView tvPositionTotalLever;

    @NonNull
    public final TextView tvPositionTotalMarketView;

    @NonNull
    public final TextView tvTradeAccount;

    @NonNull
    public final TextView tvTradeName;

    @NonNull
    public final TextView tvTradeNetLever;

    /**
     * Private, with arguments in the same order as the fields and the lookups in bind; bind is its
     * only caller.
     */
    private DialogTbquantPositionFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPositionAvgPrice, @NonNull TextView tvPositionDirection, @NonNull TextView tvPositionFloatProfit, @NonNull TextView tvPositionNetMarketValue, @NonNull TextView tvPositionTodayProfit, @NonNull TextView tvPositionTotal, @NonNull TextView tvPositionTotalLever, @NonNull TextView tvPositionTotalMarketView, @NonNull TextView tvTradeAccount, @NonNull TextView tvTradeName, @NonNull TextView tvTradeNetLever) {
        this.rootView = rootView;
        this.tvPositionAvgPrice = tvPositionAvgPrice;
        this.tvPositionDirection = tvPositionDirection;
        this.tvPositionFloatProfit = tvPositionFloatProfit;
        this.tvPositionNetMarketValue = tvPositionNetMarketValue;
        this.tvPositionTodayProfit = tvPositionTodayProfit;
        this.tvPositionTotal = tvPositionTotal;
        this.tvPositionTotalLever = tvPositionTotalLever;
        this.tvPositionTotalMarketView = tvPositionTotalMarketView;
        this.tvTradeAccount = tvTradeAccount;
        this.tvTradeName = tvTradeName;
        this.tvTradeNetLever = tvTradeNetLever;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTbquantPositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTbquantPositionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false uses the parent only for the root's layout
        // params; the call still returns the layout's own root.
        View root = inflater.inflate(R.layout.dialog_tbquant_position_fragment, parent, false);
        if (attachToParent) {
            // The root is added only after inflation, so bind always works on the layout root and
            // never on the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTbquantPositionFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still names the lookup that
        // failed.
        int id;
        // A break skips the remaining lookups and the constructor. For example, if
        // tv_position_total is missing, the five lookups before it succeed, it fails, and the
        // message names tv_position_total even if later views are missing too.
        missingId: {
            id = R.id.tv_position_avg_price;
            // ViewBindings.findChildViewById searches only the root's descendants and returns null
            // when no view carries the id.
            TextView tvPositionAvgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionAvgPrice == null) {
                break missingId;
            }

            id = R.id.tv_position_direction;
            TextView tvPositionDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionDirection == null) {
                break missingId;
            }

            id = R.id.tv_position_float_profit;
            TextView tvPositionFloatProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionFloatProfit == null) {
                break missingId;
            }

            id = R.id.tv_position_net_market_value;
            TextView tvPositionNetMarketValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionNetMarketValue == null) {
                break missingId;
            }

            id = R.id.tv_position_today_profit;
            TextView tvPositionTodayProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionTodayProfit == null) {
                break missingId;
            }

            id = R.id.tv_position_total;
            TextView tvPositionTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionTotal == null) {
                break missingId;
            }

            id = R.id.tv_position_total_lever;
            TextView tvPositionTotalLever = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionTotalLever == null) {
                break missingId;
            }

            id = R.id.tv_position_total_market_view;
            TextView tvPositionTotalMarketView = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionTotalMarketView == null) {
                break missingId;
            }

            id = R.id.tv_trade_account;
            TextView tvTradeAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeAccount == null) {
                break missingId;
            }

            id = R.id.tv_trade_name;
            TextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeName == null) {
                break missingId;
            }

            id = R.id.tv_trade_net_lever;
            TextView tvTradeNetLever = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeNetLever == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned a view, so no null reaches the
            // constructor.
            return new DialogTbquantPositionFragmentBinding((LinearLayout) rootView, tvPositionAvgPrice, tvPositionDirection, tvPositionFloatProfit, tvPositionNetMarketValue, tvPositionTodayProfit, tvPositionTotal, tvPositionTotalLever, tvPositionTotalMarketView, tvTradeAccount, tvTradeName, tvTradeNetLever);
        }
        // getResourceName turns the numeric id into its "package:id/name" form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here means bind never hands back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
