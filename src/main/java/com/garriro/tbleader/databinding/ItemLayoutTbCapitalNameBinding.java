/*
 * Binds the capital name item: a RelativeLayout root, also exposed as rlGroupName, holding an
 * auto-fitting text view and a plain text view. inflate builds the layout and calls bind. bind
 * takes the root as rlGroupName, then finds tv_contract_name and tv_type_code in that order, and
 * throws a NullPointerException naming the first missing ID.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;

// View binding for item_layout_tb_capital_name.xml.
public final class ItemLayoutTbCapitalNameBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind sets it from the root, not from a child lookup.
     */
    @NonNull
    public final RelativeLayout rlGroupName;

    /**
     * Must be an AutofitTextView in the layout, or bind fails with a ClassCastException at the
     * lookup.
     */
    @NonNull
    public final AutofitTextView tvContractName;

    @NonNull
    public final TextView tvTypeCode;

    private ItemLayoutTbCapitalNameBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlGroupName, @NonNull AutofitTextView tvContractName,
            @NonNull TextView tvTypeCode) {
        this.rootView = rootView;
        this.rlGroupName = rlGroupName;
        this.tvContractName = tvContractName;
        this.tvTypeCode = tvTypeCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutTbCapitalNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, no attachment; the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutTbCapitalNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; the addView below does that and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_layout_tb_capital_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTbCapitalNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any child lookup, so a root that is not a RelativeLayout fails here with
            // a ClassCastException before either child is checked.
            RelativeLayout rlGroupName = (RelativeLayout) rootView;

            id = R.id.tv_contract_name;
            // A null result breaks out with id still R.id.tv_contract_name, and tv_type_code is
            // then never looked up.
            AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_type_code;
            TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeCode == null) {
                break missingId;
            }

            return new ItemLayoutTbCapitalNameBinding((RelativeLayout) rootView, rlGroupName,
                    tvContractName, tvTypeCode);
        }
        // Example: if tv_type_code alone is missing, id is R.id.tv_type_code and the message ends
        // with its package:id/tv_type_code name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
