/*
 * Binds the account history name item: a RelativeLayout root holding a check image, an
 * auto-fitting text view and a plain view, with rlName being the root itself. Both inflate
 * overloads end in bind. bind checks img_check, then casts the root, then checks tv_contract_name
 * and view. It either builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

// View binding for item_layout_tb_account_history_name.xml.
public final class ItemLayoutTbAccountHistoryNameBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    /**
     * Refers to the same object as rootView; bind assigns it from the root, not from a child
     * lookup.
     */
    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final AutofitTextView tvContractName;

    /**
     * Declared as a plain View, so whatever view class carries R.id.view is accepted.
     */
    @NonNull
    public final View view;

    private ItemLayoutTbAccountHistoryNameBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgCheck, @NonNull RelativeLayout rlName,
            @NonNull AutofitTextView tvContractName, @NonNull View view) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.rlName = rlName;
        this.tvContractName = tvContractName;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutTbAccountHistoryNameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutTbAccountHistoryNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching is done below by addView, so passing true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_layout_tb_account_history_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTbAccountHistoryNameBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block to the error path, with id naming the view
        // that failed.
        missingId: {
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            // Done after the img_check lookup, so a missing img_check is reported before a
            // non-RelativeLayout root can throw a ClassCastException.
            RelativeLayout rlName = (RelativeLayout) rootView;

            id = R.id.tv_contract_name;
            // Typed as AutofitTextView, so a tv_contract_name that is only a plain TextView throws
            // a ClassCastException here rather than the missing-ID error.
            AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemLayoutTbAccountHistoryNameBinding((RelativeLayout) rootView, imgCheck,
                    rlName, tvContractName, view);
        }
        // The resource name has the form package:id/entry, for example ending in id/view when that
        // view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
