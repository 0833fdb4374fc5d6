/*
 * Binds a layout with a LinearLayout root and a single required text view, tv_py. inflate inflates
 * the layout and passes the root to bind, which finds that one child or throws naming its ID.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ItemTradeBrokerHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TbTextView tvPy;

    private ItemTradeBrokerHeaderBinding(@NonNull LinearLayout rootView, @NonNull TbTextView tvPy) {
        this.rootView = rootView;
        this.tvPy = tvPy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeBrokerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemTradeBrokerHeaderBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeBrokerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params only, so bind receives the layout's root; if
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_trade_broker_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemTradeBrokerHeaderBinding.bind(root);
    }

    @NonNull
    public static ItemTradeBrokerHeaderBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_py;
            // Searches descendants of rootView only, so a root view that itself carries tv_py
            // would not count, and bind would throw.
            TbTextView tvPy = ViewBindings.findChildViewById(rootView, id);
            if (tvPy == null) {
                break missingId;
            }

            // The root is cast unchecked to LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemTradeBrokerHeaderBinding((LinearLayout) rootView, tvPy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
