package com.garriro.main.databinding;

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
import com.garriro.main.R;

/**
 * The type Item sync group layout binding.
 */
public final class ItemSyncGroupLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The Img down.
     */
    @NonNull
    public final ImageView imgDown;

    /**
     * The Ll bg.
     */
    @NonNull
    public final RelativeLayout llBg;

    /**
     * The Tv title.
     */
    @NonNull
    public final TbTextView tvTitle;

    private ItemSyncGroupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDown,
                                       @NonNull RelativeLayout llBg, @NonNull TbTextView tvTitle) {
        this.rootView = rootView;
        this.imgDown = imgDown;
        this.llBg = llBg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item sync group layout binding.
     *
     * @param inflater the inflater
     * @return the item sync group layout binding
     */
    @NonNull
    public static ItemSyncGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item sync group layout binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item sync group layout binding
     */
    @NonNull
    public static ItemSyncGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sync_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item sync group layout binding.
     *
     * @param rootView the root view
     * @return the item sync group layout binding
     */
    @NonNull
    public static ItemSyncGroupLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.imgDown;
            ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDown == null) {
                break missingId;
            }

            RelativeLayout llBg = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSyncGroupLayoutBinding((RelativeLayout) rootView, imgDown, llBg, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
