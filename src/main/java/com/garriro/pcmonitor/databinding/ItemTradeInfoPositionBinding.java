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
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * ItemTradeInfoPositionBinding
 * 交易持仓
 */

public final class ItemTradeInfoPositionBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout root must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found as a child by id, not taken from the root as in ItemTradeNoticeBinding. The layout
     * root and this LinearLayout are different views.
     */
    @NonNull
    public final LinearLayout llItem;

    /**
     * Both hand containers are required. bind fails if either rl_future_hands or rl_stock_hands is
     * missing, whatever the row later displays.
     */
    @NonNull
    public final RelativeLayout rlFutureHands;

    @NonNull
    public final RelativeLayout rlStockHands;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvDiv;

    @NonNull
    public final TextView tvHands;

    @NonNull
    public final TextView tvLever;

    @NonNull
    public final TextView tvLongHands;

    /**
     * tvLongStockHands, tvShortStockHands and tvType are AutofitTextView. Their layout elements
     * must be that class or bind throws ClassCastException.
     */
    @NonNull
    public final AutofitTextView tvLongStockHands;

    @NonNull
    public final TextView tvMarketValue;

    @NonNull
    public final TextView tvProfit;

    @NonNull
    public final TextView tvShortHands;

    @NonNull
    public final AutofitTextView tvShortStockHands;

    @NonNull
    public final AutofitTextView tvType;

    /**
     * Private, so every instance has passed all fourteen checks in bind.
     */
    private ItemTradeInfoPositionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llItem,
                                         @NonNull RelativeLayout rlFutureHands, @NonNull RelativeLayout rlStockHands,
                                         @NonNull TextView tvAccountName, @NonNull TextView tvDiv,
                                         @NonNull TextView tvHands, @NonNull TextView tvLever,
                                         @NonNull TextView tvLongHands, @NonNull AutofitTextView tvLongStockHands,
                                         @NonNull TextView tvMarketValue, @NonNull TextView tvProfit,
                                         @NonNull TextView tvShortHands, @NonNull AutofitTextView tvShortStockHands,
                                         @NonNull AutofitTextView tvType) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.rlFutureHands = rlFutureHands;
        this.rlStockHands = rlStockHands;
        this.tvAccountName = tvAccountName;
        this.tvDiv = tvDiv;
        this.tvHands = tvHands;
        this.tvLever = tvLever;
        this.tvLongHands = tvLongHands;
        this.tvLongStockHands = tvLongStockHands;
        this.tvMarketValue = tvMarketValue;
        this.tvProfit = tvProfit;
        this.tvShortHands = tvShortHands;
        this.tvShortStockHands = tvShortStockHands;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeInfoPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeInfoPositionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the item root. parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.item_trade_info_position, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeInfoPositionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Fourteen lookups run in field order, and the first null breaks out. A layout missing
        // several ids reports only the earliest, e.g. llItem before tv_profit.
        missingId:
        {
            // The id is camelCase "llItem", while the rest use snake_case. It must match the
            // layout exactly.
            id = R.id.llItem;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.rl_future_hands;
            RelativeLayout rlFutureHands = ViewBindings.findChildViewById(rootView, id);
            if (rlFutureHands == null) {
                break missingId;
            }

            id = R.id.rl_stock_hands;
            RelativeLayout rlStockHands = ViewBindings.findChildViewById(rootView, id);
            if (rlStockHands == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_div;
            TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
            if (tvDiv == null) {
                break missingId;
            }

            id = R.id.tv_hands;
            TextView tvHands = ViewBindings.findChildViewById(rootView, id);
            if (tvHands == null) {
                break missingId;
            }

            id = R.id.tv_lever;
            TextView tvLever = ViewBindings.findChildViewById(rootView, id);
            if (tvLever == null) {
                break missingId;
            }

            id = R.id.tv_long_hands;
            TextView tvLongHands = ViewBindings.findChildViewById(rootView, id);
            if (tvLongHands == null) {
                break missingId;
            }

            id = R.id.tv_long_stock_hands;
            // The assignment casts to AutofitTextView. A plain TextView under this id gives
            // ClassCastException, not the missing-view message.
            AutofitTextView tvLongStockHands = ViewBindings.findChildViewById(rootView, id);
            if (tvLongStockHands == null) {
                break missingId;
            }

            id = R.id.tv_market_value;
            TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketValue == null) {
                break missingId;
            }

            id = R.id.tv_profit;
            TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tv_short_hands;
            TextView tvShortHands = ViewBindings.findChildViewById(rootView, id);
            if (tvShortHands == null) {
                break missingId;
            }

            id = R.id.tv_short_stock_hands;
            AutofitTextView tvShortStockHands = ViewBindings.findChildViewById(rootView, id);
            if (tvShortStockHands == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AutofitTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root cast runs last and throws ClassCastException if the root is not a
            // RelativeLayout.
            return new ItemTradeInfoPositionBinding((RelativeLayout) rootView, llItem, rlFutureHands,
                    rlStockHands, tvAccountName, tvDiv, tvHands, tvLever, tvLongHands, tvLongStockHands,
                    tvMarketValue, tvProfit, tvShortHands, tvShortStockHands, tvType);
        }
        // Gives e.g. "com.garriro.tbleader:id/rl_stock_hands" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
