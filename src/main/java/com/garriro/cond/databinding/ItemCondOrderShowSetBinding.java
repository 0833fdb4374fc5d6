/*
 * Binds the item_cond_order_show_set layout to public final fields: a LinearLayout root with a
 * content LinearLayout and an item text view. inflate passes the tree to bind, which looks up
 * ll_content, then tv_item_text, and only builds the binding when both exist.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemCondOrderShowSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TbTextView tvItemText;

    private ItemCondOrderShowSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
                                        @NonNull TbTextView tvItemText) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvItemText = tvItemText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCondOrderShowSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflater builds no layout params for the root from its XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCondOrderShowSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach stays false and is done by hand below; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_cond_order_show_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCondOrderShowSetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_item_text;
            TbTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemCondOrderShowSetBinding((LinearLayout) rootView, llContent, tvItemText);
        }
        // If ll_content is found but tv_item_text is not, id is R.id.tv_item_text here and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
