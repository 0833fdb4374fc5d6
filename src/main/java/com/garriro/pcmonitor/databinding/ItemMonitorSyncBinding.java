/*
 * Binds the item_monitor_sync layout, whose LinearLayout root holds eight AutofitTextView children
 * that are found by ID. Each inflate overload creates the view tree and passes its root to bind.
 * bind checks the eight IDs in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws, naming the first one that is missing.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

public final class ItemMonitorSyncBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutofitTextView tvCodeExch;

    @NonNull
    public final AutofitTextView tvDif;

    @NonNull
    public final AutofitTextView tvLongDif;

    @NonNull
    public final AutofitTextView tvNetAccount;

    @NonNull
    public final AutofitTextView tvNetManual;

    @NonNull
    public final AutofitTextView tvNetSystem;

    @NonNull
    public final AutofitTextView tvShortDif;

    @NonNull
    public final AutofitTextView tvUserCode;

    /**
     * Reachable only from bind, so every argument has already passed a null check.
     */
    private ItemMonitorSyncBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView tvCodeExch,
            @NonNull AutofitTextView tvDif, @NonNull AutofitTextView tvLongDif,
            @NonNull AutofitTextView tvNetAccount, @NonNull AutofitTextView tvNetManual,
            @NonNull AutofitTextView tvNetSystem, @NonNull AutofitTextView tvShortDif,
            @NonNull AutofitTextView tvUserCode) {
        this.rootView = rootView;
        this.tvCodeExch = tvCodeExch;
        this.tvDif = tvDif;
        this.tvLongDif = tvLongDif;
        this.tvNetAccount = tvNetAccount;
        this.tvNetManual = tvNetManual;
        this.tvNetSystem = tvNetSystem;
        this.tvShortDif = tvShortDif;
        this.tvUserCode = tvUserCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonitorSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView after inflation.
     */
    @NonNull
    public static ItemMonitorSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot set to false keeps the returned view as the layout root, so
        // bind is given the LinearLayout and not parent.
        View root = inflater.inflate(R.layout.item_monitor_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonitorSyncBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // break missingId exits to the throw after this block. Because id is reassigned before
        // each lookup, it names the lookup that just failed.
        missingId: {
            // The lookups go from tv_code_exch to tv_user_code. If tv_dif and tv_net_system were
            // both absent, tv_dif would be reported, because it is checked first.
            id = R.id.tv_code_exch;
            AutofitTextView tvCodeExch = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeExch == null) {
                break missingId;
            }

            id = R.id.tv_dif;
            AutofitTextView tvDif = ViewBindings.findChildViewById(rootView, id);
            if (tvDif == null) {
                break missingId;
            }

            id = R.id.tv_long_dif;
            AutofitTextView tvLongDif = ViewBindings.findChildViewById(rootView, id);
            if (tvLongDif == null) {
                break missingId;
            }

            id = R.id.tv_net_account;
            AutofitTextView tvNetAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvNetAccount == null) {
                break missingId;
            }

            id = R.id.tv_net_manual;
            AutofitTextView tvNetManual = ViewBindings.findChildViewById(rootView, id);
            if (tvNetManual == null) {
                break missingId;
            }

            id = R.id.tv_net_system;
            AutofitTextView tvNetSystem = ViewBindings.findChildViewById(rootView, id);
            if (tvNetSystem == null) {
                break missingId;
            }

            id = R.id.tv_short_dif;
            AutofitTextView tvShortDif = ViewBindings.findChildViewById(rootView, id);
            if (tvShortDif == null) {
                break missingId;
            }

            id = R.id.tv_user_code;
            AutofitTextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCode == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if the layout root is not a
            // LinearLayout, even after every child has been found.
            return new ItemMonitorSyncBinding((LinearLayout) rootView, tvCodeExch, tvDif, tvLongDif, tvNetAccount,
                    tvNetManual, tvNetSystem, tvShortDif, tvUserCode);
        }
        // The message ends with the resource name, for example id/tv_user_code when only that view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
