/*
 * Holds typed references to the views of one entrust row: two AutofitTextView fields,
 * tvAccountName and tvType, and seven TextViews including tvCancel and tvStatus, under a
 * RelativeLayout root. The inflate overloads create item_trade_info_delegate and pass its root to
 * bind, which also accepts a view inflated elsewhere. bind either returns a binding with all nine
 * views present or throws, naming the first absent one.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * 交易委托
 */

public final class ItemTradeInfoDelegateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutofitTextView tvAccountName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDiv;

    @NonNull
    public final TextView tvHands;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AutofitTextView tvType;

    /**
     * Only bind calls this, after all nine lookups succeeded, so every field is set once and never
     * null.
     */
    private ItemTradeInfoDelegateBinding(@NonNull RelativeLayout rootView,
                                         @NonNull AutofitTextView tvAccountName, @NonNull TextView tvCancel,
                                         @NonNull TextView tvClose, @NonNull TextView tvDiv, @NonNull TextView tvHands,
                                         @NonNull TextView tvOpen, @NonNull TextView tvStatus,
                                         @NonNull TextView tvTime, @NonNull AutofitTextView tvType) {
        this.rootView = rootView;
        this.tvAccountName = tvAccountName;
        this.tvCancel = tvCancel;
        this.tvClose = tvClose;
        this.tvDiv = tvDiv;
        this.tvHands = tvHands;
        this.tvOpen = tvOpen;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeInfoDelegateBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container; use the three-argument
        // form when the row will sit in a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeInfoDelegateBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so attaching happens at most once, below;
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_trade_info_delegate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeInfoDelegateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order, tv_account_name first and tv_type last, so when several
        // views are missing only the first in that order is reported.
        missingId:
        {
            id = R.id.tv_account_name;
            // The declared type is checked on assignment: if the view with id tv_account_name is
            // not an AutofitTextView, this line throws ClassCastException rather than reporting a
            // missing view.
            AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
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

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            // As with tvAccountName, a tv_type view of another class fails here with
            // ClassCastException, after the eight earlier views were already found.
            AutofitTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a RelativeLayout; another root type
            // throws ClassCastException instead of the missing-view error.
            return new ItemTradeInfoDelegateBinding((RelativeLayout) rootView, tvAccountName, tvCancel,
                    tvClose, tvDiv, tvHands, tvOpen, tvStatus, tvTime, tvType);
        }
        // Resource name in "package:type/entry" form, e.g.
        // "com.garriro.tbleader:id/tv_cancel".
        String missingId = rootView.getResources().getResourceName(id);
        // id holds the first missing view's id; a layout lacking only tv_status fails after six
        // lookups succeeded and names tv_status in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
