/*
 * Holds typed references to the sixteen child views of one history position data row, fifteen text
 * views and one horizontal swipe container, together with its RelativeLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each child by ID in a fixed
 * order. It then either passes all sixteen to the private constructor or throws an exception
 * naming the first ID it could not find. All fields are final, so a binding keeps pointing at the
 * views found when it was created.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

// View binding for item_layout_leader_history_position_data.xml.
public final class ItemLayoutLeaderHistoryPositionDataBinding implements ViewBinding {

    /**
     * Kept private and returned through getRoot; bind casts the root to RelativeLayout, so a
     * layout whose root is another class fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up first in bind, so when div is absent the error names div and no other lookup runs.
     */
    @NonNull
    public final TextView div;

    /**
     * Typed as the custom scroll container, so the view found under this ID must be of that class
     * or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvCloseProfit;

    @NonNull
    public final TextView tvContractName;

    @NonNull
    public final TextView tvDealMoney;

    @NonNull
    public final TextView tvDealVolume;

    @NonNull
    public final TextView tvLongVolume;

    @NonNull
    public final TextView tvMargin;

    @NonNull
    public final TextView tvNetLever;

    @NonNull
    public final TextView tvNetMarketValue;

    @NonNull
    public final TextView tvNetVolume;

    @NonNull
    public final TextView tvShortVolume;

    @NonNull
    public final TextView tvTodayProfit;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final TextView tvUpDownC;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor only stores them.
     */
    private ItemLayoutLeaderHistoryPositionDataBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView div, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
            @NonNull TextView tvAccountName, @NonNull TextView tvCloseProfit,
            @NonNull TextView tvContractName, @NonNull TextView tvDealMoney,
            @NonNull TextView tvDealVolume, @NonNull TextView tvLongVolume,
            @NonNull TextView tvMargin, @NonNull TextView tvNetLever,
            @NonNull TextView tvNetMarketValue, @NonNull TextView tvNetVolume,
            @NonNull TextView tvShortVolume, @NonNull TextView tvTodayProfit,
            @NonNull TextView tvTypeName, @NonNull TextView tvUpDownC) {
        this.rootView = rootView;
        this.div = div;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvAccountName = tvAccountName;
        this.tvCloseProfit = tvCloseProfit;
        this.tvContractName = tvContractName;
        this.tvDealMoney = tvDealMoney;
        this.tvDealVolume = tvDealVolume;
        this.tvLongVolume = tvLongVolume;
        this.tvMargin = tvMargin;
        this.tvNetLever = tvNetLever;
        this.tvNetMarketValue = tvNetMarketValue;
        this.tvNetVolume = tvNetVolume;
        this.tvShortVolume = tvShortVolume;
        this.tvTodayProfit = tvTodayProfit;
        this.tvTypeName = tvTypeName;
        this.tvUpDownC = tvUpDownC;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root gets no layout params from a container
     * and the caller must add it somewhere itself.
     */
    @NonNull
    public static ItemLayoutLeaderHistoryPositionDataBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only so it can build layout params for the root; attaching
     * is done afterwards by addView, so true with a null parent fails there with a
     * NullPointerException.
     */
    @NonNull
    public static ItemLayoutLeaderHistoryPositionDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_leader_history_position_data, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required child is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemLayoutLeaderHistoryPositionDataBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it holds the ID of the view that was not
        // found.
        int id;
        // Every failed lookup breaks out of this labelled block to the error path below, and the
        // block is left normally only by returning a complete binding. Example: if tv_margin is
        // absent, div through tv_long_volume are found, the tv_margin lookup gives null, and
        // control jumps past the return with id equal to R.id.tv_margin; the seven later IDs are
        // never checked.
        missingId: {
            id = R.id.div;
            // findChildViewById searches below rootView and returns null when no view carries the
            // ID; its generic result is cast to the declared type at this assignment.
            TextView div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
                break missingId;
            }

            id = R.id.swipeHorizontalView;
            SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (swipeHorizontalView == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_close_profit;
            TextView tvCloseProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseProfit == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_deal_money;
            TextView tvDealMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvDealMoney == null) {
                break missingId;
            }

            id = R.id.tv_deal_volume;
            TextView tvDealVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvDealVolume == null) {
                break missingId;
            }

            id = R.id.tv_long_volume;
            TextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvLongVolume == null) {
                break missingId;
            }

            id = R.id.tv_margin;
            TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvMargin == null) {
                break missingId;
            }

            id = R.id.tv_net_lever;
            TextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
            if (tvNetLever == null) {
                break missingId;
            }

            id = R.id.tv_net_market_value;
            TextView tvNetMarketValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNetMarketValue == null) {
                break missingId;
            }

            id = R.id.tv_net_volume;
            TextView tvNetVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvNetVolume == null) {
                break missingId;
            }

            id = R.id.tv_short_volume;
            TextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvShortVolume == null) {
                break missingId;
            }

            id = R.id.tv_today_profit;
            TextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayProfit == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.tv_up_down_c;
            TextView tvUpDownC = ViewBindings.findChildViewById(rootView, id);
            if (tvUpDownC == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; that same object becomes
            // what getRoot returns.
            return new ItemLayoutLeaderHistoryPositionDataBinding((RelativeLayout) rootView, div,
                    swipeHorizontalView, tvAccountName, tvCloseProfit, tvContractName, tvDealMoney,
                    tvDealVolume, tvLongVolume, tvMargin, tvNetLever, tvNetMarketValue, tvNetVolume,
                    tvShortVolume, tvTodayProfit, tvTypeName, tvUpDownC);
        }
        // Turns the numeric ID into its resource name of the form package:id/entry, so the message
        // shows an entry such as tv_margin rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means bind never yields a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
