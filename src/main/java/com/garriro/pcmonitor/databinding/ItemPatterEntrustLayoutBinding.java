/*
 * Binds a list-item layout with a horizontally swiping container and thirteen text fields, two of
 * them AutofitTextView and the rest TbTextView. Either inflate method builds the view tree and
 * hands it to bind. bind resolves all fourteen children in a fixed order and fails fast on the
 * first one that is absent. The resulting object holds only final references, so it is filled once
 * and keeps no other state.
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

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

public final class ItemPatterEntrustLayoutBinding implements ViewBinding {
    /**
     * This is the object returned by getRoot; bind casts the inflated root to LinearLayout before
     * it is stored here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TbTextView tvAccount;

    @NonNull
    public final TbTextView tvCode;

    @NonNull
    public final TbTextView tvDealCount;

    @NonNull
    public final TbTextView tvDealPrice;

    @NonNull
    public final TbTextView tvDealTime;

    @NonNull
    public final TbTextView tvDirection;

    @NonNull
    public final AutofitTextView tvGoods;

    @NonNull
    public final AutofitTextView tvInfo;

    @NonNull
    public final TbTextView tvNumber;

    @NonNull
    public final TbTextView tvOpenClose;

    @NonNull
    public final TbTextView tvPrice;

    @NonNull
    public final TbTextView tvState;

    @NonNull
    public final TbTextView tvTime;

    /**
     * Private, so instances come only from bind, which guarantees that every argument is a
     * non-null view found under the root.
     */
    private ItemPatterEntrustLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvAccount,
            @NonNull TbTextView tvCode, @NonNull TbTextView tvDealCount,
            @NonNull TbTextView tvDealPrice, @NonNull TbTextView tvDealTime,
            @NonNull TbTextView tvDirection, @NonNull AutofitTextView tvGoods,
            @NonNull AutofitTextView tvInfo, @NonNull TbTextView tvNumber,
            @NonNull TbTextView tvOpenClose, @NonNull TbTextView tvPrice,
            @NonNull TbTextView tvState, @NonNull TbTextView tvTime) {
        this.rootView = rootView;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvAccount = tvAccount;
        this.tvCode = tvCode;
        this.tvDealCount = tvDealCount;
        this.tvDealPrice = tvDealPrice;
        this.tvDealTime = tvDealTime;
        this.tvDirection = tvDirection;
        this.tvGoods = tvGoods;
        this.tvInfo = tvInfo;
        this.tvNumber = tvNumber;
        this.tvOpenClose = tvOpenClose;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatterEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters declared on the root element in XML are not applied,
        // and the row is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatterEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, and the parent only shapes how layout
        // parameters are created. When attachToParent is true, the view is added afterwards, so
        // parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_patter_entrust_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so a missing child throws even after
        // addView has put the row into the parent.
        return bind(root);
    }

    @NonNull
    public static ItemPatterEntrustLayoutBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception naming its ID.
        int id;
        missingId: {
            // Lookups run in declaration order. id is overwritten before each one, so when a
            // lookup breaks out, id still holds the ID that failed.
            id = R.id.swipeHorizontalView;
            SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (swipeHorizontalView == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_deal_count;
            TbTextView tvDealCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDealCount == null) {
                break missingId;
            }

            id = R.id.tv_deal_price;
            TbTextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDealPrice == null) {
                break missingId;
            }

            id = R.id.tv_deal_time;
            TbTextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDealTime == null) {
                break missingId;
            }

            id = R.id.tv_direction;
            TbTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null) {
                break missingId;
            }

            // tv_goods and tv_info are looked up as AutofitTextView, and the result is cast to
            // that type on assignment. A layout that gives them another view class throws
            // ClassCastException.
            id = R.id.tv_goods;
            AutofitTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvGoods == null) {
                break missingId;
            }

            id = R.id.tv_info;
            AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TbTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_open_close;
            TbTextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenClose == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TbTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // tv_time is checked last, so it is reported only when the thirteen views before it
            // were all found.
            id = R.id.tv_time;
            TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Arguments must keep the constructor's order. Eleven of them share the TbTextView
            // type, so swapping two would still compile but bind the wrong views.
            return new ItemPatterEntrustLayoutBinding((LinearLayout) rootView, swipeHorizontalView,
                    tvAccount, tvCode, tvDealCount, tvDealPrice, tvDealTime, tvDirection, tvGoods,
                    tvInfo, tvNumber, tvOpenClose, tvPrice, tvState, tvTime);
        }
        // Reached only through a break. If tv_deal_price is absent, id equals R.id.tv_deal_price
        // here and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
