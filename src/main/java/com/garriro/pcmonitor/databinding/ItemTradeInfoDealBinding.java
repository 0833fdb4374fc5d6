/*
 * Holds typed references to the eight TextViews of one deal row, tvAccountName through tvType,
 * under a RelativeLayout root. The inflate overloads create item_trade_info_deal and pass its root
 * to bind, which also accepts a row view inflated elsewhere. bind either returns a binding in
 * which every text view is present or throws, naming the first one absent.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.pcmonitor.R;

/**
 * ItemTradeInfoDealBinding
 * 成交记录
 */

public final class ItemTradeInfoDealBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDiv;

    @NonNull
    public final TextView tvHands;

    @NonNull
    public final TextView tvLever;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Called only from bind after every lookup succeeded, so all eight text fields are non-null
     * for the binding's whole life.
     */
    private ItemTradeInfoDealBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAccountName,
                                     @NonNull TextView tvClose, @NonNull TextView tvDiv, @NonNull TextView tvHands,
                                     @NonNull TextView tvLever, @NonNull TextView tvOpen, @NonNull TextView tvTime,
                                     @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvAccountName = tvAccountName;
        this.tvClose = tvClose;
        this.tvDiv = tvDiv;
        this.tvHands = tvHands;
        this.tvLever = tvLever;
        this.tvOpen = tvOpen;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeInfoDealBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row's root gets no layout params from a container; rows shown in a
        // list are normally inflated with the three-argument form and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeInfoDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so attaching happens only in the next step and
        // only when asked; attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_trade_info_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeInfoDealBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Resource ids are snake_case while fields are camelCase, so R.id.tv_account_name fills
        // tvAccountName; lookups run in that field order, tv_account_name first and tv_type last.
        missingId:
        {
            id = R.id.tv_account_name;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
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

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a RelativeLayout; a different root
            // type throws ClassCastException here rather than the missing-view error.
            return new ItemTradeInfoDealBinding((RelativeLayout) rootView, tvAccountName, tvClose,
                    tvDiv, tvHands, tvLever, tvOpen, tvTime, tvType);
        }
        // getResourceName returns the full name, for example
        // "com.garriro.tbleader:id/tv_close".
        String missingId = rootView.getResources().getResourceName(id);
        // id is the first missing view's id; with tv_hands and tv_time both absent, the message
        // names tv_hands because the search stopped there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
