/*
 * Gives callers typed references to the views of the layout_market_bottom_view layout, so they
 * need no id lookups of their own. Instances come only from inflate or bind. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind finds each required child by
 * id, throws if one is absent, and otherwise passes them all to the private constructor. Every
 * field is final and points into the tree returned by getRoot, so the binding describes that one
 * tree and no other.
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

public final class LayoutMarketBottomViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object bind received, cast to
     * LinearLayout, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so bind accepts any view class under div_delete, and callers get only
     * View methods from it.
     */
    @NonNull
    public final View divDelete;

    @NonNull
    public final View divRemove;

    /**
     * Must be a LinearLayout in the XML. A view of another class with this id would make the
     * assignment inside bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout llBatch;

    @NonNull
    public final LinearLayout llSingle;

    @NonNull
    public final TextView tvAddOrRemoveOptional;

    @NonNull
    public final TextView tvBatchAddOrRemove;

    @NonNull
    public final TextView tvBatchMove;

    @NonNull
    public final TextView tvBatchOrder;

    @NonNull
    public final TextView tvBatchSelectAll;

    @NonNull
    public final TextView tvHandicapDetail;

    @NonNull
    public final TextView tvKLine;

    @NonNull
    public final TextView tvMinuteLine;

    @NonNull
    public final TextView tvPatterRun;

    @NonNull
    public final TextView tvPlate;

    @NonNull
    public final TextView tvRemoveSelection;

    @NonNull
    public final TextView tvRemoveSingleSelection;

    @NonNull
    public final TextView tvSelectionMore;

    @NonNull
    public final TextView tvTrade;

    /**
     * Private, so bind is the only entry point. By the time it runs, bind has checked every
     * argument for null. It only stores the references and sets no listeners or state, which
     * leaves all configuration to the caller.
     */
    private LayoutMarketBottomViewBinding(@NonNull LinearLayout rootView, @NonNull View divDelete,
            @NonNull View divRemove, @NonNull LinearLayout llBatch, @NonNull LinearLayout llSingle,
            @NonNull TextView tvAddOrRemoveOptional, @NonNull TextView tvBatchAddOrRemove,
            @NonNull TextView tvBatchMove, @NonNull TextView tvBatchOrder,
            @NonNull TextView tvBatchSelectAll, @NonNull TextView tvHandicapDetail,
            @NonNull TextView tvKLine, @NonNull TextView tvMinuteLine, @NonNull TextView tvPatterRun,
            @NonNull TextView tvPlate, @NonNull TextView tvRemoveSelection,
            @NonNull TextView tvRemoveSingleSelection, @NonNull TextView tvSelectionMore,
            @NonNull TextView tvTrade) {
        this.rootView = rootView;
        this.divDelete = divDelete;
        this.divRemove = divRemove;
        this.llBatch = llBatch;
        this.llSingle = llSingle;
        this.tvAddOrRemoveOptional = tvAddOrRemoveOptional;
        this.tvBatchAddOrRemove = tvBatchAddOrRemove;
        this.tvBatchMove = tvBatchMove;
        this.tvBatchOrder = tvBatchOrder;
        this.tvBatchSelectAll = tvBatchSelectAll;
        this.tvHandicapDetail = tvHandicapDetail;
        this.tvKLine = tvKLine;
        this.tvMinuteLine = tvMinuteLine;
        this.tvPatterRun = tvPatterRun;
        this.tvPlate = tvPlate;
        this.tvRemoveSelection = tvRemoveSelection;
        this.tvRemoveSingleSelection = tvRemoveSingleSelection;
        this.tvSelectionMore = tvSelectionMore;
        this.tvTrade = tvTrade;
    }

    /**
     * Returns the LinearLayout covering the whole layout; it is the view to add to a window or
     * container so that the other fields are shown.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and stays
     * unattached until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. When
     * it is false, parent may be null and serves only to shape the layout parameters.
     */
    @NonNull
    public static LayoutMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than parent,
        // while parent still supplies its LayoutParams. bind needs that root, and attaching is
        // done separately just below.
        View root = inflater.inflate(R.layout.layout_market_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eighteen children in a fixed order and stops at the first missing one. If
     * several are missing, the exception names only the first.
     */
    @NonNull
    public static LayoutMarketBottomViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // Breaking out of this labelled block skips the constructor call and drops into the error
        // code after it, with id still holding the id that failed.
        missingId: {
            id = R.id.div_delete;
            // findChildViewById returns null when none of the views under rootView carries the id,
            // which is what the null checks rely on.
            View divDelete = ViewBindings.findChildViewById(rootView, id);
            if (divDelete == null) {
                break missingId;
            }

            id = R.id.div_remove;
            View divRemove = ViewBindings.findChildViewById(rootView, id);
            if (divRemove == null) {
                break missingId;
            }

            // The containers are looked up before the text views only because of the order of the
            // code. Each lookup searches the whole subtree under the root, so nesting does not
            // affect whether a view is found.
            id = R.id.ll_batch;
            LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
            if (llBatch == null) {
                break missingId;
            }

            id = R.id.ll_single;
            LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
            if (llSingle == null) {
                break missingId;
            }

            id = R.id.tv_add_or_remove_optional;
            TextView tvAddOrRemoveOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvAddOrRemoveOptional == null) {
                break missingId;
            }

            id = R.id.tv_batch_add_or_remove;
            TextView tvBatchAddOrRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchAddOrRemove == null) {
                break missingId;
            }

            id = R.id.tv_batch_move;
            TextView tvBatchMove = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchMove == null) {
                break missingId;
            }

            id = R.id.tv_batch_order;
            TextView tvBatchOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchOrder == null) {
                break missingId;
            }

            id = R.id.tv_batch_select_all;
            TextView tvBatchSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_handicap_detail;
            TextView tvHandicapDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvHandicapDetail == null) {
                break missingId;
            }

            id = R.id.tv_K_line;
            TextView tvKLine = ViewBindings.findChildViewById(rootView, id);
            if (tvKLine == null) {
                break missingId;
            }

            id = R.id.tv_minute_line;
            TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
            if (tvMinuteLine == null) {
                break missingId;
            }

            id = R.id.tv_patter_run;
            TextView tvPatterRun = ViewBindings.findChildViewById(rootView, id);
            if (tvPatterRun == null) {
                break missingId;
            }

            id = R.id.tv_plate;
            TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
            if (tvPlate == null) {
                break missingId;
            }

            id = R.id.tv_remove_selection;
            TextView tvRemoveSelection = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveSelection == null) {
                break missingId;
            }

            id = R.id.tv_remove_single_selection;
            TextView tvRemoveSingleSelection = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveSingleSelection == null) {
                break missingId;
            }

            id = R.id.tv_selection_more;
            TextView tvSelectionMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionMore == null) {
                break missingId;
            }

            // Example: if only tv_trade is absent, the seventeen lookups before it succeed, id is
            // left as R.id.tv_trade, and the break below leads straight to the exception for that
            // id.
            id = R.id.tv_trade;
            TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
            if (tvTrade == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutMarketBottomViewBinding((LinearLayout) rootView, divDelete, divRemove,
                    llBatch, llSingle, tvAddOrRemoveOptional, tvBatchAddOrRemove, tvBatchMove,
                    tvBatchOrder, tvBatchSelectAll, tvHandicapDetail, tvKLine, tvMinuteLine,
                    tvPatterRun, tvPlate, tvRemoveSelection, tvRemoveSingleSelection,
                    tvSelectionMore, tvTrade);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message in the tv_trade example ends with id/tv_trade.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view fails here with NullPointerException instead of
        // producing a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
