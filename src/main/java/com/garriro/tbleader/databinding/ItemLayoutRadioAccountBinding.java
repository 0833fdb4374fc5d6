/*
 * Binds the radio account item, a RelativeLayout root holding an image view and a text view. Both
 * inflate overloads pass the inflated root to bind. bind looks up img_check and then tv_account,
 * and either builds the binding or throws a NullPointerException naming the ID that was not found.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

// View binding for item_layout_radio_account.xml.
public final class ItemLayoutRadioAccountBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView tvAccount;

    private ItemLayoutRadioAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgCheck, @NonNull TextView tvAccount) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.tvAccount = tvAccount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutRadioAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutRadioAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the root is added by hand below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_layout_radio_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutRadioAccountBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error path can name whichever lookup failed.
        int id;
        // img_check is checked before tv_account, so when both are missing the message names
        // img_check.
        missingId: {
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root class fails
            // here with a ClassCastException even though both children were found.
            return new ItemLayoutRadioAccountBinding((RelativeLayout) rootView, imgCheck,
                    tvAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
