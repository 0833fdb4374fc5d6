/*
 * Binds the stock market name item, a RelativeLayout root carrying three text views. inflate
 * builds the layout and calls bind, which finds tv_code, tv_name and tv_number in that order. It
 * throws, naming the first missing ID, if any lookup fails. rlName is not found by ID: it is the
 * root itself, so rlName and getRoot return the same view.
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

import com.garriro.tbleader.R;

// View binding for item_layout_stock_market_name.xml.
public final class ItemLayoutStockMarketNameBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; taken from the root in bind rather than found by ID.
     */
    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    private ItemLayoutStockMarketNameBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlName, @NonNull TextView tvCode, @NonNull TextView tvName,
            @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.rlName = rlName;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutStockMarketNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attachment; the caller adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutStockMarketNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so that parent only supplies layout params; the explicit
        // addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_layout_stock_market_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutStockMarketNameBinding bind(@NonNull View rootView) {
        // Updated before each child lookup so the error path names the one that returned null.
        int id;
        missingId: {
            // The root stands for rlName, so no lookup or null check is needed; a root that is not
            // a RelativeLayout fails here with a ClassCastException before any child is checked.
            RelativeLayout rlName = (RelativeLayout) rootView;

            id = R.id.tv_code;
            // Returns null when no view below the root has this ID, which breaks to the error path
            // with id still R.id.tv_code.
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new ItemLayoutStockMarketNameBinding((RelativeLayout) rootView, rlName, tvCode,
                    tvName, tvNumber);
        }
        // Example: if only tv_number is absent, tv_code and tv_name succeed, id is R.id.tv_number,
        // and its package:id/tv_number name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
