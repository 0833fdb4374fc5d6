/*
 * Binds a layout whose LinearLayout root holds two images and four text views, all required.
 * inflate inflates the layout and passes its root to bind. bind looks up the six children in
 * declaration order and constructs the binding only when each is found. The binding stores these
 * references and keeps no other state.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

/**
 * Only bind can create instances; getRoot returns the LinearLayout root, and the six public fields
 * are its descendants.
 */
public final class ItemTradeAccountDialogSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TbTextView tvAccount;

    @NonNull
    public final TbTextView tvAccountState;

    @NonNull
    public final TbTextView tvCompany;

    @NonNull
    public final TbTextView tvLogout;

    private ItemTradeAccountDialogSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull ImageView imgSelect, @NonNull TbTextView tvAccount, @NonNull TbTextView tvAccountState,
            @NonNull TbTextView tvCompany, @NonNull TbTextView tvLogout) {
        this.rootView = rootView;
        this.img = img;
        this.imgSelect = imgSelect;
        this.tvAccount = tvAccount;
        this.tvAccountState = tvAccountState;
        this.tvCompany = tvCompany;
        this.tvLogout = tvLogout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeAccountDialogSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemTradeAccountDialogSelectedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeAccountDialogSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout params while the
        // returned view stays the layout's own root; addView then attaches it when requested,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_trade_account_dialog_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemTradeAccountDialogSelectedBinding.bind(root);
    }

    @NonNull
    public static ItemTradeAccountDialogSelectedBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // If img and img_select are both absent, the block breaks at the first lookup, so only
        // R.id.img appears in the message; the second missing view surfaces only once the first is
        // present.
        missingId: {
            id = R.id.img;
            // An ID matching a view of another class throws ClassCastException at this assignment
            // instead of taking the missing-view path.
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_account_state;
            TbTextView tvAccountState = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountState == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TbTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TbTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException,
            // and only after all six lookups have succeeded.
            return new ItemTradeAccountDialogSelectedBinding((LinearLayout) rootView, img, imgSelect, tvAccount,
                    tvAccountState, tvCompany, tvLogout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
