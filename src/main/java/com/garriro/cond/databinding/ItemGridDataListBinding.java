/*
 * Wraps the views of the item_grid_data_list layout: a RelativeLayout root exposed as both
 * getRoot() and llItem, plus thirteen required descendants. These are a SwipeHorizontalScrollView,
 * eleven TbTextViews and a plain View. bind finds them by id in a fixed order and throws at the
 * first missing one, otherwise passing all of them to the private constructor.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemGridDataListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root view itself rather than a looked-up child, so it is the same object getRoot()
     * returns.
     */
    @NonNull
    public final RelativeLayout llItem;

    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TbTextView tvBasePct;

    @NonNull
    public final TbTextView tvClosePrice;

    @NonNull
    public final TbTextView tvCloseTrail;

    @NonNull
    public final TbTextView tvCommission;

    @NonNull
    public final TbTextView tvDiffPct;

    @NonNull
    public final TbTextView tvOpenPrice;

    @NonNull
    public final TbTextView tvOpenTrail;

    @NonNull
    public final TbTextView tvProfit;

    @NonNull
    public final TbTextView tvRiskProfit;

    @NonNull
    public final TbTextView tvSeq;

    @NonNull
    public final TbTextView tvVolume;

    /**
     * Typed as a plain View, so any kind of view carrying this id satisfies the binding.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Only bind calls this constructor, after every argument has been checked for null; the
     * argument order there must match these parameters.
     */
    private ItemGridDataListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout llItem,
            @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvBasePct,
            @NonNull TbTextView tvClosePrice, @NonNull TbTextView tvCloseTrail,
            @NonNull TbTextView tvCommission, @NonNull TbTextView tvDiffPct,
            @NonNull TbTextView tvOpenPrice, @NonNull TbTextView tvOpenTrail,
            @NonNull TbTextView tvProfit, @NonNull TbTextView tvRiskProfit,
            @NonNull TbTextView tvSeq, @NonNull TbTextView tvVolume, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvBasePct = tvBasePct;
        this.tvClosePrice = tvClosePrice;
        this.tvCloseTrail = tvCloseTrail;
        this.tvCommission = tvCommission;
        this.tvDiffPct = tvDiffPct;
        this.tvOpenPrice = tvOpenPrice;
        this.tvOpenTrail = tvOpenTrail;
        this.tvProfit = tvProfit;
        this.tvRiskProfit = tvRiskProfit;
        this.tvSeq = tvSeq;
        this.tvVolume = tvVolume;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout_ attributes on the root element yield no layout
     * params at this point.
     */
    @NonNull
    public static ItemGridDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent combined with attachToParent set to true throws a NullPointerException at
     * parent.addView.
     */
    @NonNull
    public static ItemGridDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never lets the inflater attach, so the returned view is the inflated root that bind then
        // casts.
        View root = inflater.inflate(R.layout.item_grid_data_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the first cast throws ClassCastException.
     */
    @NonNull
    public static ItemGridDataListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        RelativeLayout llItem = (RelativeLayout) rootView;

        // Set before each lookup so that, after a break, it holds the id of the first view that
        // was not found.
        int id;
        // A failed lookup jumps past the return to the throw below; the throw is reachable only
        // this way.
        missingId:
        {
            id = R.id.swipeHorizontalView;
            // The declared local type fixes the expected view class: a view found under this id
            // but of another class throws ClassCastException on assignment instead of returning
            // null.
            SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (swipeHorizontalView == null) {
                break missingId;
            }

            id = R.id.tv_base_pct;
            TbTextView tvBasePct = ViewBindings.findChildViewById(rootView, id);
            if (tvBasePct == null) {
                break missingId;
            }

            id = R.id.tv_close_price;
            TbTextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvClosePrice == null) {
                break missingId;
            }

            id = R.id.tv_close_trail;
            TbTextView tvCloseTrail = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseTrail == null) {
                break missingId;
            }

            id = R.id.tv_commission;
            TbTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tv_diff_pct;
            TbTextView tvDiffPct = ViewBindings.findChildViewById(rootView, id);
            if (tvDiffPct == null) {
                break missingId;
            }

            id = R.id.tv_open_price;
            TbTextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPrice == null) {
                break missingId;
            }

            id = R.id.tv_open_trail;
            TbTextView tvOpenTrail = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTrail == null) {
                break missingId;
            }

            id = R.id.tv_profit;
            TbTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tv_risk_profit;
            TbTextView tvRiskProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvRiskProfit == null) {
                break missingId;
            }

            id = R.id.tv_seq;
            TbTextView tvSeq = ViewBindings.findChildViewById(rootView, id);
            if (tvSeq == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // Because this local is a plain View, no type check happens here; only absence of the
            // id fails the lookup.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Passing the root as both rootView and llItem makes those two fields the same object.
            return new ItemGridDataListBinding((RelativeLayout) rootView, llItem,
                    swipeHorizontalView, tvBasePct, tvClosePrice, tvCloseTrail, tvCommission,
                    tvDiffPct, tvOpenPrice, tvOpenTrail, tvProfit, tvRiskProfit, tvSeq, tvVolume,
                    viewDivider);
        }
        // The numeric id is turned into its resource name so the message names the missing view,
        // for example the divider when view_divider is the only absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
