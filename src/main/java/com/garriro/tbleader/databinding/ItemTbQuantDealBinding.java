/*
 * Gives typed access to the LinearLayout root and six TextViews of the item_tb_quant_deal layout.
 * inflate builds the tree and passes it to bind, or bind can wrap a tree inflated elsewhere. bind
 * searches for open_close, tv_much_empty, tv_name, tv_num, tv_price and tv_time in that order and
 * returns only if every one is found; otherwise it throws naming the first one missing.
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

public final class ItemTbQuantDealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView openClose;
    @NonNull
    public final TextView tvMuchEmpty;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;

    /**
     * Called only from bind, after all six lookups succeed.
     */
    private ItemTbQuantDealBinding(@NonNull LinearLayout rootView, @NonNull TextView openClose,
                                   @NonNull TextView tvMuchEmpty, @NonNull TextView tvName, @NonNull TextView tvNum,
                                   @NonNull TextView tvPrice, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.openClose = openClose;
        this.tvMuchEmpty = tvMuchEmpty;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTbQuantDealBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTbQuantDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root; attaching, if requested,
        // happens with addView below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tb_quant_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTbQuantDealBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break leaves id at the failed lookup; if open_close exists but tv_much_empty does not,
        // the exception names tv_much_empty and the last four ids are not tried.
        missingId: {
            id = R.id.open_close;
            TextView openClose = ViewBindings.findChildViewById(rootView, id);
            if (openClose == null) {
                break missingId;
            }

            id = R.id.tv_much_empty;
            TextView tvMuchEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvMuchEmpty == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new ItemTbQuantDealBinding((LinearLayout) rootView, openClose, tvMuchEmpty, tvName, tvNum, tvPrice,
                    tvTime);
        }
        // getResourceName supplies the readable id name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
