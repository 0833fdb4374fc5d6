/*
 * Binds the fragment_common_market layout, whose root is a RelativeLayout, so callers reach
 * seventeen of its child views through typed final fields instead of doing their own id lookups.
 * Both inflate overloads end in bind. bind looks the children up by id in a fixed order and builds
 * the binding only when every one is present. The first gap stops the lookups and raises a
 * NullPointerException that names that id, so a partly bound instance is never returned.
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

/**
 * Each field holds one required view and is assigned once in the private constructor, so the set
 * of bound views stays fixed for the life of the binding.
 */
public final class FragmentCommonMarketBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divView;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final ImageView imgEmpty;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ImageView ivAllSelect;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llHeader;

    /**
     * Here llParent is found among the root's descendants by id, unlike the market content layout,
     * where the root itself serves as llParent.
     */
    @NonNull
    public final CustomizeLineLayout llParent;

    @NonNull
    public final LinearLayout llTableLeft;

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
    public final TbTextView tvEmpty;

    @NonNull
    public final TbTextView tvTableName;

    @NonNull
    public final TbTextView tvVolHint;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. It stores the references as given and does no checks of its own.
     */
    private FragmentCommonMarketBinding(@NonNull RelativeLayout rootView, @NonNull View divView, @NonNull ImageView imgEdit,
            @NonNull ImageView imgEmpty, @NonNull ImageView imgSetting, @NonNull ImageView ivAllSelect,
            @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHeader, @NonNull CustomizeLineLayout llParent,
            @NonNull LinearLayout llTableLeft, @NonNull RelativeLayout rlOptionalEdit,
            @NonNull RelativeLayout rlTableSetting, @NonNull TableRecyclerView tableRecyclerView,
            @NonNull TableScrollView tableScrollView, @NonNull TbTextView tvCancelSort, @NonNull TbTextView tvEmpty,
            @NonNull TbTextView tvTableName, @NonNull TbTextView tvVolHint) {
        this.rootView = rootView;
        this.divView = divView;
        this.imgEdit = imgEdit;
        this.imgEmpty = imgEmpty;
        this.imgSetting = imgSetting;
        this.ivAllSelect = ivAllSelect;
        this.llEmpty = llEmpty;
        this.llHeader = llHeader;
        this.llParent = llParent;
        this.llTableLeft = llTableLeft;
        this.rlOptionalEdit = rlOptionalEdit;
        this.rlTableSetting = rlTableSetting;
        this.tableRecyclerView = tableRecyclerView;
        this.tableScrollView = tableScrollView;
        this.tvCancelSort = tvCancelSort;
        this.tvEmpty = tvEmpty;
        this.tvTableName = tvTableName;
        this.tvVolHint = tvVolHint;
    }

    /**
     * Returns the same RelativeLayout on every call. The return type narrows the View declared by
     * ViewBinding, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so LayoutInflater builds no layout params from the root's
     * layout attributes and the root is left detached.
     */
    @NonNull
    public static FragmentCommonMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params from the root's
        // layout attributes. Attaching is forced off here and done by hand below, because
        // inflating with attach true would return the parent, and bind needs the layout's own
        // root.
        View root = inflater.inflate(R.layout.fragment_common_market, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts an already inflated tree as well as the output of inflate. rootView must be a
     * RelativeLayout that contains every required id, otherwise the missing-id path or the cast
     * below throws.
     */
    @NonNull
    public static FragmentCommonMarketBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw while id still holds the id that failed. Lookups after the first
        // gap never run. For example, if imgEdit is absent: divView is found, id is set to
        // R.id.imgEdit, the null check breaks, and the message names imgEdit.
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

            // The ids mix snake case and camel case (img_empty, iv_all_select, ll_header,
            // table_scroll_view, tv_empty), so a field name is not always its id name. Each R.id
            // reference here must match the layout exactly.
            id = R.id.img_empty;
            ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.imgSetting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.iv_all_select;
            ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAllSelect == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.llParent;
            CustomizeLineLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.llTableLeft;
            LinearLayout llTableLeft = ViewBindings.findChildViewById(rootView, id);
            if (llTableLeft == null) {
                break missingId;
            }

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

            id = R.id.tableRecyclerView;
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

            id = R.id.tv_empty;
            TbTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvTableName;
            TbTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
            if (tvTableName == null) {
                break missingId;
            }

            id = R.id.tvVolHint;
            TbTextView tvVolHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVolHint == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // throws ClassCastException here, after all children were found.
            return new FragmentCommonMarketBinding((RelativeLayout) rootView, divView, imgEdit, imgEmpty, imgSetting,
                    ivAllSelect, llEmpty, llHeader, llParent, llTableLeft, rlOptionalEdit, rlTableSetting,
                    tableRecyclerView, tableScrollView, tvCancelSort, tvEmpty, tvTableName, tvVolHint);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
