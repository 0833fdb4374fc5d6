/*
 * Binds the item_trade_side layout, a LinearLayout root with a single required TextView,
 * tv_trade_side. inflate builds the tree and passes it to bind, which returns the binding or
 * throws a NullPointerException naming tv_trade_side when it is absent.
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
 * 交易方向
 */

public final class ItemTradeSideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTradeSide;

    private ItemTradeSideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTradeSide) {
        this.rootView = rootView;
        this.tvTradeSide = tvTradeSide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeSideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeSideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_trade_side, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeSideBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        missingId:
        {
            id = R.id.tv_trade_side;
            TextView tvTradeSide = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeSide == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after the lookup has succeeded.
            return new ItemTradeSideBinding((LinearLayout) rootView, tvTradeSide);
        }
        // tv_trade_side is the single lookup, so it is the only id that can reach here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
