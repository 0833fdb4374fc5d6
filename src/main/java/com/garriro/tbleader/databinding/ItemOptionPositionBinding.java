/*
 * Binds the item_option_position layout, a LinearLayout root with six text views, so code that
 * fills a position row gets each view as a non-null field. The inflate overloads produce the view
 * tree and pass it to bind, which can also be called on an already inflated row to reuse it. bind
 * looks the children up once, in a fixed order, keeps those references, and builds the binding
 * only when all of them exist. On the first missing child it throws with that child's resource
 * name.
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

public final class ItemOptionPositionBinding implements ViewBinding {
    /**
     * Private so that the only outside access is getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOptionPositionCost;

    @NonNull
    public final TextView tvOptionPositionGoods;

    @NonNull
    public final TextView tvOptionPositionProfitCur;

    @NonNull
    public final TextView tvOptionPositionProfitPer;

    @NonNull
    public final TextView tvOptionPositionSln;

    @NonNull
    public final TextView tvOptionPositionVolume;

    /**
     * Unreachable from outside; bind calls it only after all six lookups have returned non-null
     * views.
     */
    private ItemOptionPositionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOptionPositionCost, @NonNull TextView tvOptionPositionGoods,
            @NonNull TextView tvOptionPositionProfitCur, @NonNull TextView tvOptionPositionProfitPer,
            @NonNull TextView tvOptionPositionSln, @NonNull TextView tvOptionPositionVolume) {
        this.rootView = rootView;
        this.tvOptionPositionCost = tvOptionPositionCost;
        this.tvOptionPositionGoods = tvOptionPositionGoods;
        this.tvOptionPositionProfitCur = tvOptionPositionProfitCur;
        this.tvOptionPositionProfitPer = tvOptionPositionProfitPer;
        this.tvOptionPositionSln = tvOptionPositionSln;
        this.tvOptionPositionVolume = tvOptionPositionVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the root's layout attributes from the
        // XML are not applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is hard-coded so the inflater never attaches; the optional addView below does it
        // instead, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_option_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionPositionBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Each step first sets id and then searches for it, so id always names the view whose
            // lookup just failed; for example, if cost is missing, the loop stops at once and the
            // later five are never searched.
            id = R.id.tv_option_position_cost;
            TextView tvOptionPositionCost = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionPositionCost == null) {
                break missingId;
            }

            id = R.id.tv_option_position_goods;
            TextView tvOptionPositionGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionPositionGoods == null) {
                break missingId;
            }

            // The ids here mix underscores with camel case (profitCur, profitPer), so they must
            // match the layout's ids letter for letter, including case.
            id = R.id.tv_option_position_profitCur;
            TextView tvOptionPositionProfitCur = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionPositionProfitCur == null) {
                break missingId;
            }

            id = R.id.tv_option_position_profitPer;
            TextView tvOptionPositionProfitPer = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionPositionProfitPer == null) {
                break missingId;
            }

            id = R.id.tv_option_position_sln;
            TextView tvOptionPositionSln = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionPositionSln == null) {
                break missingId;
            }

            id = R.id.tv_option_position_volume;
            TextView tvOptionPositionVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionPositionVolume == null) {
                break missingId;
            }

            // The root is cast only after every child is found; a root that is not a LinearLayout
            // throws a ClassCastException here, not the missing-view exception.
            return new ItemOptionPositionBinding((LinearLayout) rootView, tvOptionPositionCost,
                    tvOptionPositionGoods, tvOptionPositionProfitCur, tvOptionPositionProfitPer,
                    tvOptionPositionSln, tvOptionPositionVolume);
        }
        // This turns the numeric id into a readable name, for example
        // "com.garriro.tbleader:id/tv_option_position_sln".
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resolved name; no partial binding escapes, since
        // the constructor call is inside the block that was left.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
