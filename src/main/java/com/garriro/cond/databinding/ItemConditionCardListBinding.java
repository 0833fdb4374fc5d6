/*
 * Binds the item_condition_card_list card, a LinearLayout root with twelve text views, to public
 * final fields that callers read directly. inflate builds the tree and passes it to bind, which
 * first takes the root as llItem and then looks up each text view by ID in a fixed order. The
 * private constructor runs only when all twelve are found, so no field of a returned binding is
 * null.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemConditionCardListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind assigns it by casting the root, before any ID lookup.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TbTextView tvAccount;

    @NonNull
    public final TbTextView tvCreateTime;

    @NonNull
    public final TbTextView tvIndate;

    @NonNull
    public final TbTextView tvOrdComb;

    @NonNull
    public final TbTextView tvOrdInfo;

    @NonNull
    public final TbTextView tvOrdSide;

    @NonNull
    public final TbTextView tvRemove;

    @NonNull
    public final TbTextView tvSetting;

    @NonNull
    public final TbTextView tvStartOrStop;

    @NonNull
    public final TbTextView tvStatus;

    @NonNull
    public final TbTextView tvSymbol;

    @NonNull
    public final TbTextView tvTrigCond;

    /**
     * Twelve TbTextView parameters follow one another, so the order must match bind's call
     * exactly; a swap would still compile but put each text view into the wrong field.
     */
    private ItemConditionCardListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
                                         @NonNull TbTextView tvAccount, @NonNull TbTextView tvCreateTime, @NonNull TbTextView tvIndate,
                                         @NonNull TbTextView tvOrdComb, @NonNull TbTextView tvOrdInfo, @NonNull TbTextView tvOrdSide,
                                         @NonNull TbTextView tvRemove, @NonNull TbTextView tvSetting,
                                         @NonNull TbTextView tvStartOrStop, @NonNull TbTextView tvStatus,
                                         @NonNull TbTextView tvSymbol, @NonNull TbTextView tvTrigCond) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvAccount = tvAccount;
        this.tvCreateTime = tvCreateTime;
        this.tvIndate = tvIndate;
        this.tvOrdComb = tvOrdComb;
        this.tvOrdInfo = tvOrdInfo;
        this.tvOrdSide = tvOrdSide;
        this.tvRemove = tvRemove;
        this.tvSetting = tvSetting;
        this.tvStartOrStop = tvStartOrStop;
        this.tvStatus = tvStatus;
        this.tvSymbol = tvSymbol;
        this.tvTrigCond = tvTrigCond;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConditionCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from its XML until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConditionCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attach is false and done by hand below; attachToParent true therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_condition_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConditionCardListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            // Unlike the other bindings, this cast comes first, so a root that is not a
            // LinearLayout throws ClassCastException before any missing child is checked.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_account;
            // A view with this ID that is not a TbTextView fails with ClassCastException at
            // assignment, not with the missing-view message.
            TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TbTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_indate;
            TbTextView tvIndate = ViewBindings.findChildViewById(rootView, id);
            if (tvIndate == null) {
                break missingId;
            }

            id = R.id.tv_ord_comb;
            TbTextView tvOrdComb = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdComb == null) {
                break missingId;
            }

            id = R.id.tv_ord_info;
            TbTextView tvOrdInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdInfo == null) {
                break missingId;
            }

            id = R.id.tv_ord_side;
            TbTextView tvOrdSide = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdSide == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TbTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TbTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_startOrStop;
            TbTextView tvStartOrStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStartOrStop == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TbTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            // This is the last check; passing it means all twelve text views were found and the
            // constructor can run.
            id = R.id.tv_trig_cond;
            TbTextView tvTrigCond = ViewBindings.findChildViewById(rootView, id);
            if (tvTrigCond == null) {
                break missingId;
            }

            // The root reaches the constructor twice, once as rootView and once through llItem.
            return new ItemConditionCardListBinding((LinearLayout) rootView, llItem, tvAccount, tvCreateTime,
                    tvIndate, tvOrdComb, tvOrdInfo, tvOrdSide, tvRemove, tvSetting, tvStartOrStop, tvStatus,
                    tvSymbol, tvTrigCond);
        }
        // Reports the first gap in lookup order: if tv_indate and tv_status are both missing, id
        // is R.id.tv_indate and only that resource is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
