/*
 * Gives typed access to a list-item layout whose root is a LinearLayout holding a selection image
 * and a name text. Both inflate methods lead into bind, which finds each child once and stores it
 * in a final field, so callers never search by ID again.
 */
package com.garriro.pcmonitor.databinding;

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
import com.garriro.pcmonitor.R;

public final class ItemPatterContractSelectorBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TbTextView tvName;

    private ItemPatterContractSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgSelect, @NonNull TbTextView tvName) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatterContractSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatterContractSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build the root's layout parameters for that parent
        // type, while attaching is left to the step below. Calling with attachToParent true and a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_patter_contract_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatterContractSelectorBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception naming its ID.
        int id;
        missingId: {
            // id is set before each lookup, so a null result leaves it naming the missing view.
            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemPatterContractSelectorBinding((LinearLayout) rootView, imgSelect,
                    tvName);
        }
        // If tv_name is missing, the message ends with the full resource name of tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
