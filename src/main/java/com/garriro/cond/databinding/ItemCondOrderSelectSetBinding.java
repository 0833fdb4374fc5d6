/*
 * Binds the item_cond_order_select_set layout, whose LinearLayout root holds a content
 * LinearLayout and two text views, modify and tvItemText. Both inflate overloads pass the new tree
 * to bind, which finds ll_content, modify and tv_item_text in that order and throws naming the
 * first one absent. The private constructor runs only once all three are found.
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

public final class ItemCondOrderSelectSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the ll_content ID among the root's descendants, so unlike getRoot it is not the
     * root itself.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TbTextView modify;

    @NonNull
    public final TbTextView tvItemText;

    private ItemCondOrderSelectSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
                                          @NonNull TbTextView modify, @NonNull TbTextView tvItemText) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.modify = modify;
        this.tvItemText = tvItemText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCondOrderSelectSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCondOrderSelectSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach is passed as false and done by hand below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_cond_order_select_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCondOrderSelectSetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.modify;
            // A view with the modify ID that is not a TbTextView fails with ClassCastException at
            // this assignment, not with the missing-view error.
            TbTextView modify = ViewBindings.findChildViewById(rootView, id);
            if (modify == null) {
                break missingId;
            }

            id = R.id.tv_item_text;
            TbTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemText == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout root; any other root type throws
            // ClassCastException after all lookups have passed.
            return new ItemCondOrderSelectSetBinding((LinearLayout) rootView, llContent, modify, tvItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
