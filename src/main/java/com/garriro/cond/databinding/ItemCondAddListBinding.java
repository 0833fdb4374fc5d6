/*
 * Binds the item_cond_add_list row to public final fields that callers read directly. Its
 * RelativeLayout root holds a checkbox, a more icon and a divider. Both inflate methods end in
 * bind, which looks each child up by ID. It calls the private constructor only when all of them
 * are found, so every instance has every field non-null.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.cond.R;

public final class ItemCondAddListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox chkCond;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final RelativeLayout llItem;

    @NonNull
    public final View viewDivider;

    private ItemCondAddListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkCond,
                                   @NonNull ImageView imgMore, @NonNull RelativeLayout llItem, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.chkCond = chkCond;
        this.imgMore = imgMore;
        this.llItem = llItem;
        this.viewDivider = viewDivider;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCondAddListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCondAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach stays false here even when attachToParent is true, so the parent only supplies
        // layout params and the root is added below; attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_cond_add_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCondAddListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.chk_cond;
            CheckBox chkCond = ViewBindings.findChildViewById(rootView, id);
            if (chkCond == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            // The root doubles as llItem; this cast throws ClassCastException if the layout's root
            // is not a RelativeLayout.
            RelativeLayout llItem = (RelativeLayout) rootView;

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemCondAddListBinding((RelativeLayout) rootView, chkCond, imgMore, llItem, viewDivider);
        }
        // id still holds the ID of the lookup that failed: with chk_cond found and img_more
        // missing, the message ends with img_more's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
