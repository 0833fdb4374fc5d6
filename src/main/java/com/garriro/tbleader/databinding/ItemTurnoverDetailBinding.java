/*
 * Binds the item_turnover_detail layout: a LinearLayout root containing two BaseRatingBar views
 * from the com.willy.ratingbar library and one TextView. inflate builds the tree and delegates to
 * bind, which checks ratingBar, ratingBarIndex and tvType in that order. It returns a binding only
 * when all three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * ItemTurnoverDetailBinding
 * turn rate
 */

public final class ItemTurnoverDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as BaseRatingBar, so the layout view with this id must be that class or a subclass;
     * any other type fails bind with ClassCastException.
     */
    @NonNull
    public final BaseRatingBar ratingBar;

    @NonNull
    public final BaseRatingBar ratingBarIndex;

    @NonNull
    public final TextView tvType;

    private ItemTurnoverDetailBinding(@NonNull LinearLayout rootView,
                                      @NonNull BaseRatingBar ratingBar,
                                      @NonNull BaseRatingBar ratingBarIndex,
                                      @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.ratingBarIndex = ratingBarIndex;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTurnoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTurnoverDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent only providing layout params. addView below attaches
        // the root when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_turnover_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTurnoverDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ratingBar;
            BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ratingBarIndex;
            BaseRatingBar ratingBarIndex = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarIndex == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all three views are found. If both rating bars are absent,
            // ratingBar is reported because it is checked first.
            return new ItemTurnoverDetailBinding((LinearLayout) rootView, ratingBar, ratingBarIndex,
                    tvType);
        }
        // getResourceName turns the int id into its package:type/entry name, for example one
        // ending in id/ratingBarIndex, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
