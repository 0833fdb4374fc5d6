/*
 * Binds the item_trader_price_type layout, whose LinearLayout root is exposed both as rootView and
 * as llItem, plus one TextView, tv_name. inflate creates the tree and hands it to bind. bind takes
 * the root by cast and looks up tv_name, throwing a NullPointerException when that view is absent.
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

/**
 * ItemTraderPriceTypeBinding
 * 报价类型
 */

public final class ItemTraderPriceTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as rootView, since both are set from the single cast root in bind.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvName;

    private ItemTraderPriceTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
                                       @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTraderPriceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTraderPriceTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated view, not the parent. With
        // attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_trader_price_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTraderPriceTypeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        missingId:
        {
            // A root that is not a LinearLayout throws ClassCastException here, before tv_name is
            // checked.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemTraderPriceTypeBinding((LinearLayout) rootView, llItem, tvName);
        }
        // Only tv_name can be reported, e.g. "com.garriro.tbleader:id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
