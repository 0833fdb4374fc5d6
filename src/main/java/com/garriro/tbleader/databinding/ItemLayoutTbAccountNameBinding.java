/*
 * Binds the account name item, whose RelativeLayout root holds a check image, an auto-fitting text
 * view and a plain view; rlName is the root itself. Both inflate overloads pass the inflated root
 * to bind. bind checks img_check, casts the root, then checks tv_contract_name and view. It either
 * returns a binding or throws naming the first missing ID.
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

// View binding for item_layout_tb_account_name.xml.
public final class ItemLayoutTbAccountNameBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    /**
     * Always the root view; bind sets it by casting the root instead of by an ID lookup.
     */
    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final AutofitTextView tvContractName;

    /**
     * Typed as a plain View, so any class carrying R.id.view is accepted.
     */
    @NonNull
    public final View view;

    private ItemLayoutTbAccountNameBinding(@NonNull RelativeLayout rootView,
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
    public static ItemLayoutTbAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutTbAccountNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params; the root is attached below, and only
        // when parent is non-null can attachToParent be true without addView throwing.
        View root = inflater.inflate(R.layout.item_layout_tb_account_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTbAccountNameBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves this block through a break with id still holding the failed ID.
        missingId: {
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            // Happens after the img_check check, so a missing img_check is reported before a wrong
            // root class raises a ClassCastException.
            RelativeLayout rlName = (RelativeLayout) rootView;

            id = R.id.tv_contract_name;
            // Must be an AutofitTextView; a plain TextView under this ID throws a
            // ClassCastException instead of the missing-view error.
            AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemLayoutTbAccountNameBinding((RelativeLayout) rootView, imgCheck, rlName,
                    tvContractName, view);
        }
        // Converts id to a package:id/entry resource name so the message shows, for example,
        // id/img_check rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
