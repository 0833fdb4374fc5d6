/*
 * Binds the fragment_dialog_pb_market_group_selected layout, a LinearLayout root holding a
 * RelativeLayout rlDown and a TBMaxHeightRecyclerView rvContent. inflate creates the root detached
 * and hands it to bind. bind requires both children and throws a NullPointerException naming the
 * first one missing.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.market.R;

public final class FragmentDialogPbMarketGroupSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlDown;

    @NonNull
    public final TBMaxHeightRecyclerView rvContent;

    private FragmentDialogPbMarketGroupSelectedBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlDown, @NonNull TBMaxHeightRecyclerView rvContent) {
        this.rootView = rootView;
        this.rlDown = rlDown;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogPbMarketGroupSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogPbMarketGroupSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs. A given
        // parent only supplies layout params here and is attached to afterwards.
        View root = inflater.inflate(R.layout.fragment_dialog_pb_market_group_selected, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogPbMarketGroupSelectedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run rlDown first, then rvContent, so when both are absent the error names
        // rlDown.
        missingId: {
            id = R.id.rlDown;
            RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
            if (rlDown == null) {
                break missingId;
            }

            id = R.id.rvContent;
            TBMaxHeightRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException after both
            // children were found.
            return new FragmentDialogPbMarketGroupSelectedBinding((LinearLayout) rootView, rlDown, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
