/*
 * Provides typed references to the RelativeLayout root, an ImageView and two TextViews of the
 * item_syn_account layout. Objects are made by inflate, which creates the tree and forwards it to
 * bind, or by bind on a tree built elsewhere; bind checks img_check, tv_name and tv_pc_name in
 * that order and throws on the first one it cannot find.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ItemSynAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPcName;

    /**
     * Reached only from bind, once all three children have been found.
     */
    private ItemSynAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
                                  @NonNull TextView tvName, @NonNull TextView tvPcName) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.tvName = tvName;
        this.tvPcName = tvPcName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSynAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSynAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot stays false so bind receives the item root; parent, when given, supplies
        // layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.item_syn_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSynAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // If img_check resolves but tv_name does not, id holds R.id.tv_name at the break and
        // tv_pc_name is never looked up.
        missingId: {
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pc_name;
            TextView tvPcName = ViewBindings.findChildViewById(rootView, id);
            if (tvPcName == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout for this cast to succeed.
            return new ItemSynAccountBinding((RelativeLayout) rootView, imgCheck, tvName, tvPcName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
