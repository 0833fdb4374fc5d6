/*
 * Binds the account mark name item: a RelativeLayout root with a check image, an auto-fitting text
 * view and a plain view, where rlName is the root itself. inflate passes the new root to bind.
 * bind looks up img_check, tv_contract_name and view in that order, and stops at the first that is
 * absent with a NullPointerException naming its ID.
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

// View binding for item_layout_tb_account_mark_name.xml.
public final class ItemLayoutTbAccountMarkNameBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    /**
     * Same object as rootView, assigned in bind from the root rather than found by ID.
     */
    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final AutofitTextView tvContractName;

    /**
     * Plain View type, so any view class with R.id.view satisfies the lookup.
     */
    @NonNull
    public final View view;

    private ItemLayoutTbAccountMarkNameBinding(@NonNull RelativeLayout rootView,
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
    public static ItemLayoutTbAccountMarkNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutTbAccountMarkNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, which throws a NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_layout_tb_account_mark_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTbAccountMarkNameBinding bind(@NonNull View rootView) {
        int id;
        // Only a full set of found views reaches the return; any null lookup breaks out to the
        // error path with id set.
        missingId: {
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            // The root is cast rather than looked up, after img_check has been checked, so a
            // missing img_check is reported first; a root of another class then fails here.
            RelativeLayout rlName = (RelativeLayout) rootView;

            id = R.id.tv_contract_name;
            // The found view must be an AutofitTextView, otherwise the assignment throws a
            // ClassCastException instead of the missing-ID message.
            AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemLayoutTbAccountMarkNameBinding((RelativeLayout) rootView, imgCheck,
                    rlName, tvContractName, view);
        }
        // Example: if tv_contract_name is absent, img_check is found, id is R.id.tv_contract_name,
        // and its package:id/tv_contract_name name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
