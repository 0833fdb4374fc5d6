/*
 * Binds the fragment_market_content layout, whose root is a CustomizeLineLayout, exposing twelve
 * views as typed fields. inflate produces a detached root and passes it to bind. bind looks up
 * eleven children by id in a fixed order and uses the root itself as llParent. If a lookup fails,
 * bind throws a NullPointerException naming the first missing id. Otherwise the returned binding's
 * rootView and llParent are the same object.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.tb.TableRecyclerView;
import com.garriro.common.recycler.tb.TableScrollView;
import com.garriro.common.widget.CustomizeLineLayout;
import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

public final class FragmentMarketContentBinding implements ViewBinding {
    @NonNull
    private final CustomizeLineLayout rootView;

    @NonNull
    public final View divView;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final LinearLayout llGroupEmpty;

    /**
     * This is the same instance as rootView, exposed publicly under the llParent name.
     */
    @NonNull
    public final CustomizeLineLayout llParent;

    @NonNull
    public final RelativeLayout rlOptionalEdit;

    @NonNull
    public final RelativeLayout rlTableSetting;

    @NonNull
    public final TableRecyclerView tableRecyclerView;

    @NonNull
    public final TableScrollView tableScrollView;

    @NonNull
    public final TbTextView tvCancelSort;

    @NonNull
    public final TbTextView tvHint;

    @NonNull
    public final TbTextView tvTableName;

    /**
     * Private, so only bind creates instances, after every view has been found. The root is passed
     * twice, once as rootView and once as llParent.
     */
    private FragmentMarketContentBinding(@NonNull CustomizeLineLayout rootView, @NonNull View divView,
            @NonNull ImageView imgEdit, @NonNull ImageView imgSetting, @NonNull LinearLayout llGroupEmpty,
            @NonNull CustomizeLineLayout llParent, @NonNull RelativeLayout rlOptionalEdit,
            @NonNull RelativeLayout rlTableSetting, @NonNull TableRecyclerView tableRecyclerView,
            @NonNull TableScrollView tableScrollView, @NonNull TbTextView tvCancelSort, @NonNull TbTextView tvHint,
            @NonNull TbTextView tvTableName) {
        this.rootView = rootView;
        this.divView = divView;
        this.imgEdit = imgEdit;
        this.imgSetting = imgSetting;
        this.llGroupEmpty = llGroupEmpty;
        this.llParent = llParent;
        this.rlOptionalEdit = rlOptionalEdit;
        this.rlTableSetting = rlTableSetting;
        this.tableRecyclerView = tableRecyclerView;
        this.tableScrollView = tableScrollView;
        this.tvCancelSort = tvCancelSort;
        this.tvHint = tvHint;
        this.tvTableName = tvTableName;
    }

    /**
     * Returns the root CustomizeLineLayout, the same object held in llParent.
     */
    @Override
    @NonNull
    public CustomizeLineLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept false so the layout's own root, not the parent, is what bind receives.
        // The parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_market_content, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed null check breaks out of this block, skipping the return, and id still holds
        // the failing id for the message. For example, if tvHint is missing, all lookups up to
        // tvCancelSort succeed, id becomes R.id.tvHint, and the message names tvHint.
        missingId: {
            id = R.id.divView;
            View divView = ViewBindings.findChildViewById(rootView, id);
            if (divView == null) {
                break missingId;
            }

            id = R.id.imgEdit;
            ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.imgSetting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            // This id is snake case, unlike the field llGroupEmpty, so the R.id name must follow
            // the layout rather than the field.
            id = R.id.ll_group_empty;
            LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llGroupEmpty == null) {
                break missingId;
            }

            // llParent is not looked up, because ViewBindings.findChildViewById searches only the
            // root's descendants and skips the root itself, so the root view is cast directly. A
            // root that is not a CustomizeLineLayout throws ClassCastException here, before the
            // remaining lookups run.
            CustomizeLineLayout llParent = (CustomizeLineLayout) rootView;

            id = R.id.rlOptionalEdit;
            RelativeLayout rlOptionalEdit = ViewBindings.findChildViewById(rootView, id);
            if (rlOptionalEdit == null) {
                break missingId;
            }

            id = R.id.rlTableSetting;
            RelativeLayout rlTableSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlTableSetting == null) {
                break missingId;
            }

            // This layout uses the id table_recycler_view, while the common market binding looks
            // up tableRecyclerView. The two bindings refer to distinct R.id entries.
            id = R.id.table_recycler_view;
            TableRecyclerView tableRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tableRecyclerView == null) {
                break missingId;
            }

            id = R.id.table_scroll_view;
            TableScrollView tableScrollView = ViewBindings.findChildViewById(rootView, id);
            if (tableScrollView == null) {
                break missingId;
            }

            id = R.id.tvCancelSort;
            TbTextView tvCancelSort = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSort == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvTableName;
            TbTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
            if (tvTableName == null) {
                break missingId;
            }

            // Same cast as for llParent, so both constructor arguments refer to one object.
            return new FragmentMarketContentBinding((CustomizeLineLayout) rootView, divView, imgEdit, imgSetting,
                    llGroupEmpty, llParent, rlOptionalEdit, rlTableSetting, tableRecyclerView, tableScrollView,
                    tvCancelSort, tvHint, tvTableName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
