/*
 * Gives typed access to the views of the layout_monitor_filter_poupu_window layout: three
 * TBMaxHeightRecyclerView lists and two TextViews under a LinearLayout root. inflate creates the
 * tree and hands its root to bind. bind looks the five children up in order and either throws
 * naming the first missing id or passes them all to the private constructor. The result never
 * changes; its fields point into the tree returned by getRoot.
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
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class LayoutMonitorFilterPoupuWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared with the TBMaxHeightRecyclerView type, so the element under rv_account must be that
     * class or a subclass. A plain RecyclerView there would make bind throw ClassCastException.
     */
    @NonNull
    public final TBMaxHeightRecyclerView rvAccount;

    @NonNull
    public final TBMaxHeightRecyclerView rvContract;

    @NonNull
    public final TBMaxHeightRecyclerView rvType;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSubmit;

    private LayoutMonitorFilterPoupuWindowBinding(@NonNull LinearLayout rootView,
            @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TBMaxHeightRecyclerView rvContract,
            @NonNull TBMaxHeightRecyclerView rvType, @NonNull TextView tvReset,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.rvAccount = rvAccount;
        this.rvContract = rvContract;
        this.rvType = rvType;
        this.tvReset = tvReset;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMonitorFilterPoupuWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMonitorFilterPoupuWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent, which bind
        // requires. Attaching happens only afterwards, through addView, and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_monitor_filter_poupu_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMonitorFilterPoupuWindowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // Lookups run rv_account, rv_contract, rv_type, tv_reset, tv_submit. The first null breaks
        // out with id set to that lookup's id.
        missingId: {
            id = R.id.rv_account;
            TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.rv_contract;
            TBMaxHeightRecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
            if (rvContract == null) {
                break missingId;
            }

            id = R.id.rv_type;
            TBMaxHeightRecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null, matching the constructor's
            // @NonNull parameters. The cast requires a LinearLayout root.
            return new LayoutMonitorFilterPoupuWindowBinding((LinearLayout) rootView, rvAccount,
                    rvContract, rvType, tvReset, tvSubmit);
        }
        // Example: a layout with every view except tv_reset gets through three lookups, leaves id
        // at R.id.tv_reset, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
