/*
 * Binds the item_cond_added_list row to public final fields: a RelativeLayout root with a delete
 * icon, title and description text views, and a divider. inflate creates the view tree and hands
 * it to bind, which checks the four child IDs in a fixed order and throws on the first missing
 * one. Only a full set reaches the private constructor, so a returned binding never holds a null
 * field.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemCondAddedListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDelete;

    /**
     * Not a separate child: bind assigns the root view here, so llItem is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout llItem;

    @NonNull
    public final TbTextView tvDesc;

    @NonNull
    public final TbTextView tvTitle;

    @NonNull
    public final View viewDivider;

    private ItemCondAddedListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
                                     @NonNull RelativeLayout llItem, @NonNull TbTextView tvDesc, @NonNull TbTextView tvTitle,
                                     @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.llItem = llItem;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCondAddedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCondAddedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attach is forced to false and done by hand below, which requires parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_cond_added_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCondAddedListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            RelativeLayout llItem = (RelativeLayout) rootView;

            id = R.id.tv_desc;
            // findChildViewById is generic, so a view with this ID that is not a TbTextView throws
            // ClassCastException at this assignment instead of yielding null.
            TbTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemCondAddedListBinding((RelativeLayout) rootView, imgDelete, llItem, tvDesc, tvTitle,
                    viewDivider);
        }
        // Reports only the first missing view in lookup order: if both tv_desc and tv_title are
        // absent, id equals R.id.tv_desc when the block is left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
