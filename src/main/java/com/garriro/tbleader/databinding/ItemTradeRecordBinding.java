/*
 * Binds the item_trade_record layout: a LinearLayout root and five TextView descendants. Both
 * inflate overloads end in bind, which resolves tv_account, tv_buy_sell, tv_source, tv_symbol and
 * tv_time in that order. It constructs the binding only when every lookup returns a view. The
 * private constructor is reached only from bind, so each public field of an instance is non-null.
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
 * ItemTradeRecordBinding
 */

public final class ItemTradeRecordBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvBuySell;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvTime;

    private ItemTradeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
                                   @NonNull TextView tvBuySell, @NonNull TextView tvSource,
                                   @NonNull TextView tvSymbol, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvBuySell = tvBuySell;
        this.tvSource = tvSource;
        this.tvSymbol = tvSymbol;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds getRoot() to whatever
        // container needs it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag to LayoutInflater stays false so the returned root is the inflated view,
        // not the parent. The optional addView below does the attaching and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_trade_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeRecordBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_buy_sell;
            TextView tvBuySell = ViewBindings.findChildViewById(rootView, id);
            if (tvBuySell == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a wrongly typed root is detected only once the
            // five text views are found. With tv_source and tv_time both missing, tv_source is
            // reported.
            return new ItemTradeRecordBinding((LinearLayout) rootView, tvAccount, tvBuySell, tvSource,
                    tvSymbol, tvTime);
        }
        // Name such as "com.garriro.tbleader:id/tv_buy_sell".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
