/*
 * Binds the item_layout_radio layout, whose RelativeLayout root must hold an image with ID
 * img_check and a text view with ID tv_account. It has the same fields and lookup order as the
 * radio account item binding, but it inflates a different layout resource.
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

// View binding for item_layout_radio.xml.
public final class ItemLayoutRadioBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView tvAccount;

    private ItemLayoutRadioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
            @NonNull TextView tvAccount) {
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
    public static ItemLayoutRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout params from a container until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; attaching happens in the next step, and only
        // there, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_layout_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutRadioBinding bind(@NonNull View rootView) {
        int id;
        // Exits this block on the first null lookup with id still set to the failed ID; only a
        // full set of views reaches the constructor.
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

            // The root is cast, not looked up, so a non-RelativeLayout root fails here with a
            // ClassCastException after both children were found.
            return new ItemLayoutRadioBinding((RelativeLayout) rootView, imgCheck, tvAccount);
        }
        // getResourceName turns the ID into a package:id/entry name, for example ending in
        // id/tv_account when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
