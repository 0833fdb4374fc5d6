/*
 * Binds the item_option_order layout, a LinearLayout root holding five text views, so that code
 * filling an order row can reach each view through a field. The inflate overloads build the tree
 * and pass it to bind, which resolves the children once, in a fixed order, and then calls the
 * private constructor. The references are captured at bind time only, so a view swapped into the
 * tree afterwards is not seen through these fields. If any required child is absent, bind throws
 * and returns no binding.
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

public final class ItemOptionOrderBinding implements ViewBinding {
    /**
     * Reached from outside only through getRoot, which narrows the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOptionOrderGoods;

    @NonNull
    public final TextView tvOptionOrderSide;

    @NonNull
    public final TextView tvOptionOrderStatus;

    @NonNull
    public final TextView tvOptionOrderTime;

    @NonNull
    public final TextView tvOptionOrderVolume;

    /**
     * Only bind calls this, once it has a non-null reference for every child.
     */
    private ItemOptionOrderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOptionOrderGoods, @NonNull TextView tvOptionOrderSide,
            @NonNull TextView tvOptionOrderStatus, @NonNull TextView tvOptionOrderTime,
            @NonNull TextView tvOptionOrderVolume) {
        this.rootView = rootView;
        this.tvOptionOrderGoods = tvOptionOrderGoods;
        this.tvOptionOrderSide = tvOptionOrderSide;
        this.tvOptionOrderStatus = tvOptionOrderStatus;
        this.tvOptionOrderTime = tvOptionOrderTime;
        this.tvOptionOrderVolume = tvOptionOrderVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller has to attach the returned root itself, and the
        // root's XML layout attributes are not turned into params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; the view is added below instead, and
        // that requires a non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.item_option_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionOrderBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Order matters only for the error: if both side and time were missing, the message
            // would name tv_option_order_side, because the first null stops the search.
            id = R.id.tv_option_order_goods;
            TextView tvOptionOrderGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOrderGoods == null) {
                break missingId;
            }

            id = R.id.tv_option_order_side;
            TextView tvOptionOrderSide = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOrderSide == null) {
                break missingId;
            }

            id = R.id.tv_option_order_status;
            TextView tvOptionOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_option_order_time;
            TextView tvOptionOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_option_order_volume;
            TextView tvOptionOrderVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOrderVolume == null) {
                break missingId;
            }

            // Casting last means that a wrong root type surfaces as a ClassCastException, and only
            // after all five ids have been found.
            return new ItemOptionOrderBinding((LinearLayout) rootView, tvOptionOrderGoods,
                    tvOptionOrderSide, tvOptionOrderStatus, tvOptionOrderTime, tvOptionOrderVolume
                    );
        }
        // Resolves the numeric id held at the point of the break into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
