/*
 * Binds a list-item layout with an inner LinearLayout, a RelativeLayout and nine TbTextView
 * fields. Callers either inflate through one of the inflate methods or pass an existing view to
 * bind. Both paths end in bind, which searches beneath the root for eleven children in a fixed
 * order and builds the instance only once every one is found. The resulting references are final
 * and describe a single view tree.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemPatterInfoPositionBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and typed as LinearLayout because bind casts the inflated
     * root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found as a descendant of the root, not the root itself, because the lookups search only
     * below the root.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RelativeLayout rlHands;

    @NonNull
    public final TbTextView tvDiv;

    @NonNull
    public final TbTextView tvHands;

    @NonNull
    public final TbTextView tvLever;

    @NonNull
    public final TbTextView tvLongHands;

    @NonNull
    public final TbTextView tvMarketValue;

    @NonNull
    public final TbTextView tvProfit;

    @NonNull
    public final TbTextView tvShortHands;

    @NonNull
    public final TbTextView tvType;

    @NonNull
    public final TbTextView tvTypeCode;

    /**
     * Called only from bind, with views already checked for null.
     */
    private ItemPatterInfoPositionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItem, @NonNull RelativeLayout rlHands,
            @NonNull TbTextView tvDiv, @NonNull TbTextView tvHands, @NonNull TbTextView tvLever,
            @NonNull TbTextView tvLongHands, @NonNull TbTextView tvMarketValue,
            @NonNull TbTextView tvProfit, @NonNull TbTextView tvShortHands,
            @NonNull TbTextView tvType, @NonNull TbTextView tvTypeCode) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.rlHands = rlHands;
        this.tvDiv = tvDiv;
        this.tvHands = tvHands;
        this.tvLever = tvLever;
        this.tvLongHands = tvLongHands;
        this.tvMarketValue = tvMarketValue;
        this.tvProfit = tvProfit;
        this.tvShortHands = tvShortHands;
        this.tvType = tvType;
        this.tvTypeCode = tvTypeCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatterInfoPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's XML layout parameters are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatterInfoPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated item root is returned. The attach flag is
        // handled by the addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_patter_info_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatterInfoPositionBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception naming its ID.
        int id;
        missingId: {
            // Before every lookup, id takes that view's ID, so a break leaves id pointing at the
            // first missing view. If ll_item is absent, the rest are never searched.
            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.rl_hands;
            // Typed as RelativeLayout; the cast on assignment throws ClassCastException if the
            // layout declares rl_hands as another class.
            RelativeLayout rlHands = ViewBindings.findChildViewById(rootView, id);
            if (rlHands == null) {
                break missingId;
            }

            id = R.id.tv_div;
            TbTextView tvDiv = ViewBindings.findChildViewById(rootView, id);
            if (tvDiv == null) {
                break missingId;
            }

            id = R.id.tv_hands;
            TbTextView tvHands = ViewBindings.findChildViewById(rootView, id);
            if (tvHands == null) {
                break missingId;
            }

            id = R.id.tv_lever;
            TbTextView tvLever = ViewBindings.findChildViewById(rootView, id);
            if (tvLever == null) {
                break missingId;
            }

            id = R.id.tv_long_hands;
            TbTextView tvLongHands = ViewBindings.findChildViewById(rootView, id);
            if (tvLongHands == null) {
                break missingId;
            }

            id = R.id.tv_market_value;
            TbTextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketValue == null) {
                break missingId;
            }

            id = R.id.tv_profit;
            TbTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tv_short_hands;
            TbTextView tvShortHands = ViewBindings.findChildViewById(rootView, id);
            if (tvShortHands == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // tv_type_code is the final check; passing it means all eleven lookups succeeded.
            id = R.id.tv_type_code;
            TbTextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeCode == null) {
                break missingId;
            }

            // Nine consecutive arguments are TbTextView, so swapping two would compile but bind
            // the wrong views. Keep the constructor's order.
            return new ItemPatterInfoPositionBinding((LinearLayout) rootView, llItem, rlHands,
                    tvDiv, tvHands, tvLever, tvLongHands, tvMarketValue, tvProfit, tvShortHands,
                    tvType, tvTypeCode);
        }
        // Reached only by a break. If tv_profit is missing, the message ends with the full
        // resource name of tv_profit.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as NullPointerException, so catch blocks must target that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
