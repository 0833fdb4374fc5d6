/*
 * Holds typed references to the root RelativeLayout and the twelve child views of the
 * item_strategy_info layout, so callers reach them without repeated id lookups. Instances come
 * only from the static factories: inflate builds the view tree and hands it to bind, or a caller
 * passes an existing tree straight to bind. bind resolves each child id in a fixed order and
 * either returns an object with every reference filled or throws, so no field is ever left null.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemStrategyInfoBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it already typed as RelativeLayout
     * so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSignal;
    @NonNull
    public final LinearLayout llTable;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDiv;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvLong;
    @NonNull
    public final TextView tvNo;
    /**
     * Typed as AutofitTextView rather than TextView, so the assignment in bind casts the found
     * view to that class; a plain TextView under tv_profit would throw ClassCastException instead
     * of binding.
     */
    @NonNull
    public final AutofitTextView tvProfit;
    @NonNull
    public final TextView tvShort;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvUnitName;

    /**
     * Private, so every instance goes through bind, which has already checked each argument for
     * null.
     */
    private ItemStrategyInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSignal,
                                    @NonNull LinearLayout llTable, @NonNull TextView tvCode, @NonNull TextView tvDiv,
                                    @NonNull TextView tvGroupName, @NonNull TextView tvLong, @NonNull TextView tvNo,
                                    @NonNull AutofitTextView tvProfit, @NonNull TextView tvShort,
                                    @NonNull TextView tvStatus, @NonNull TextView tvType,
                                    @NonNull TextView tvUnitName) {
        this.rootView = rootView;
        this.imgSignal = imgSignal;
        this.llTable = llTable;
        this.tvCode = tvCode;
        this.tvDiv = tvDiv;
        this.tvGroupName = tvGroupName;
        this.tvLong = tvLong;
        this.tvNo = tvNo;
        this.tvProfit = tvProfit;
        this.tvShort = tvShort;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.tvUnitName = tvUnitName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStrategyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no layout params from a container and stays detached;
        // the caller must add getRoot to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStrategyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is this
        // item's own root rather than parent; parent is still passed so layout params are
        // generated for the root. The addView below attaches only on request, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_strategy_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStrategyInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and falling to the throw
        // with id still holding the id that was not found. Example: if img_signal and ll_table
        // resolve but tv_code does not, id equals R.id.tv_code at the break, the message names
        // tv_code, and the remaining nine ids are never tried.
        missingId: {
            id = R.id.img_signal;
            ImageView imgSignal = ViewBindings.findChildViewById(rootView, id);
            if (imgSignal == null) {
                break missingId;
            }

            id = R.id.ll_table;
            LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
            if (llTable == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_div;
            TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
            if (tvDiv == null) {
                break missingId;
            }

            id = R.id.tv_groupName;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_long;
            TextView tvLong = ViewBindings.findChildViewById(rootView, id);
            if (tvLong == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_profit;
            AutofitTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tv_short;
            TextView tvShort = ViewBindings.findChildViewById(rootView, id);
            if (tvShort == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_unitName;
            TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitName == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all twelve lookups have succeeded.
            return new ItemStrategyInfoBinding((RelativeLayout) rootView, imgSignal, llTable, tvCode, tvDiv,
                    tvGroupName, tvLong, tvNo, tvProfit, tvShort, tvStatus, tvType, tvUnitName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message identifies the view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
