/*
 * Exposes the LinearLayout root and five TextViews of the item_tb_quant_capital layout as final
 * fields. inflate creates the tree and passes it to bind; callers that already hold an inflated
 * tree may call bind directly. bind resolves the five ids in a fixed order and builds the object
 * only when all are present, otherwise it throws a NullPointerException naming the first absent
 * id.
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

public final class ItemTbQuantCapitalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLastEquity;
    @NonNull
    public final TextView tvLever;
    @NonNull
    public final TextView tvProfitAndLoss;
    @NonNull
    public final TextView tvProfitAndLossPercent;
    @NonNull
    public final TextView tvTradeCapital;

    /**
     * Private, so each instance comes from bind with all five references checked.
     */
    private ItemTbQuantCapitalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLastEquity,
                                      @NonNull TextView tvLever, @NonNull TextView tvProfitAndLoss,
                                      @NonNull TextView tvProfitAndLossPercent,
                                      @NonNull TextView tvTradeCapital) {
        this.rootView = rootView;
        this.tvLastEquity = tvLastEquity;
        this.tvLever = tvLever;
        this.tvProfitAndLoss = tvProfitAndLoss;
        this.tvProfitAndLossPercent = tvProfitAndLossPercent;
        this.tvTradeCapital = tvTradeCapital;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTbQuantCapitalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching; the caller places getRoot into a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTbQuantCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Keeping attachToRoot false makes the inflater return the item root itself; parent, if
        // any, still sets its layout params, and the addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tb_quant_capital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTbQuantCapitalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Example: if tv_last_equity, tv_lever and tv_profit_and_loss all resolve but
        // tv_profit_and_loss_percent does not, id equals R.id.tv_profit_and_loss_percent at the
        // break, so the message names it and tv_trade_capital is not checked.
        missingId: {
            id = R.id.tv_last_equity;
            TextView tvLastEquity = ViewBindings.findChildViewById(rootView, id);
            if (tvLastEquity == null) {
                break missingId;
            }

            id = R.id.tv_lever;
            TextView tvLever = ViewBindings.findChildViewById(rootView, id);
            if (tvLever == null) {
                break missingId;
            }

            id = R.id.tv_profit_and_loss;
            TextView tvProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitAndLoss == null) {
                break missingId;
            }

            id = R.id.tv_profit_and_loss_percent;
            TextView tvProfitAndLossPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitAndLossPercent == null) {
                break missingId;
            }

            id = R.id.tv_trade_capital;
            TextView tvTradeCapital = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeCapital == null) {
                break missingId;
            }

            return new ItemTbQuantCapitalBinding((LinearLayout) rootView, tvLastEquity, tvLever, tvProfitAndLoss,
                    tvProfitAndLossPercent, tvTradeCapital);
        }
        // Converts the failed id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
