/*
 * Gives typed access to the LinearLayout root and the five TextViews of the item_strategy_radar
 * layout. inflate creates the tree and passes it to bind, while bind alone can wrap a tree
 * inflated elsewhere. bind looks each id up in turn and constructs the object only when all five
 * are present; otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemStrategyRadarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tbNum;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvFormula;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    private ItemStrategyRadarBinding(@NonNull LinearLayout rootView, @NonNull TextView tbNum, @NonNull TextView tvCode,
                                     @NonNull TextView tvFormula, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tbNum = tbNum;
        this.tvCode = tvCode;
        this.tvFormula = tvFormula;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStrategyRadarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStrategyRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is always false so the item's own root is returned; when attachToParent is
        // true the root is added to parent by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_strategy_radar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStrategyRadarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break here jumps to the throw with id left at the failed lookup; for example, if
        // tb_num and tv_code are found but tv_formula is missing, the error names tv_formula and
        // tv_name and tv_time are skipped.
        missingId: {
            id = R.id.tb_num;
            TextView tbNum = ViewBindings.findChildViewById(rootView, id);
            if (tbNum == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_formula;
            TextView tvFormula = ViewBindings.findChildViewById(rootView, id);
            if (tvFormula == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Casting requires the layout's root to be a LinearLayout, else ClassCastException is
            // thrown.
            return new ItemStrategyRadarBinding((LinearLayout) rootView, tbNum, tvCode, tvFormula, tvName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
