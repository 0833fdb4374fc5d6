/*
 * Binds the item_cond_tpl_list row to public final fields. Its RelativeLayout root holds an image,
 * a LinearLayout, a RelativeLayout, four text views and a divider. inflate builds the tree and
 * hands it to bind, which looks up seven child IDs in a fixed order and takes the root itself as
 * llItem. It calls the private constructor only when every lookup succeeds.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemCondTplListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgRed;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final RelativeLayout llItem;

    @NonNull
    public final LinearLayout llItemLine;

    /**
     * Found by the rlShare ID, so it is a RelativeLayout below the root, distinct from llItem.
     */
    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final TbTextView tvCofSide;

    @NonNull
    public final TbTextView tvCondType;

    @NonNull
    public final TbTextView tvDelItem;

    @NonNull
    public final TbTextView tvTplName;

    @NonNull
    public final View viewDivider;

    /**
     * Parameters follow the order in which bind passes them. Four are TbTextViews, so swapping two
     * of them would still compile but wire the wrong views.
     */
    private ItemCondTplListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRed,
                                   @NonNull RelativeLayout llItem, @NonNull LinearLayout llItemLine, @NonNull RelativeLayout rlShare,
                                   @NonNull TbTextView tvCofSide, @NonNull TbTextView tvCondType, @NonNull TbTextView tvDelItem,
                                   @NonNull TbTextView tvTplName, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imgRed = imgRed;
        this.llItem = llItem;
        this.llItemLine = llItemLine;
        this.rlShare = rlShare;
        this.tvCofSide = tvCofSide;
        this.tvCondType = tvCondType;
        this.tvDelItem = tvDelItem;
        this.tvTplName = tvTplName;
        this.viewDivider = viewDivider;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCondTplListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from its XML at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCondTplListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is false here and done by hand below, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_cond_tpl_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCondTplListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.imgRed;
            ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
            if (imgRed == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a non-RelativeLayout root; it runs after
            // imgRed was found, so a missing imgRed is reported first.
            RelativeLayout llItem = (RelativeLayout) rootView;

            id = R.id.ll_item_line;
            LinearLayout llItemLine = ViewBindings.findChildViewById(rootView, id);
            if (llItemLine == null) {
                break missingId;
            }

            id = R.id.rlShare;
            // A view with this ID that is not a RelativeLayout fails with ClassCastException here
            // instead of with the missing-view error.
            RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            id = R.id.tv_cof_side;
            TbTextView tvCofSide = ViewBindings.findChildViewById(rootView, id);
            if (tvCofSide == null) {
                break missingId;
            }

            id = R.id.tv_cond_type;
            TbTextView tvCondType = ViewBindings.findChildViewById(rootView, id);
            if (tvCondType == null) {
                break missingId;
            }

            id = R.id.tv_del_item;
            TbTextView tvDelItem = ViewBindings.findChildViewById(rootView, id);
            if (tvDelItem == null) {
                break missingId;
            }

            id = R.id.tv_tpl_name;
            TbTextView tvTplName = ViewBindings.findChildViewById(rootView, id);
            if (tvTplName == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemCondTplListBinding((RelativeLayout) rootView, imgRed, llItem, llItemLine, rlShare,
                    tvCofSide, tvCondType, tvDelItem, tvTplName, viewDivider);
        }
        // Only the first absent ID is named: with imgRed present and both tv_cof_side and
        // tv_del_item absent, the message names tv_cof_side.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
