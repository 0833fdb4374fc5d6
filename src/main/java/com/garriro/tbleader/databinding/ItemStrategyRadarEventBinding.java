/*
 * Wraps the item_strategy_radar_event layout, exposing its LinearLayout root and four TextViews as
 * final fields. Creation runs through inflate, which builds the tree and calls bind, or through
 * bind on an existing tree; bind returns only when every id resolves and otherwise throws, so the
 * fields are never null.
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

public final class ItemStrategyRadarEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tbNum;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, after confirming all four children exist.
     */
    private ItemStrategyRadarEventBinding(@NonNull LinearLayout rootView, @NonNull TextView tbNum,
                                          @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tbNum = tbNum;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStrategyRadarEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStrategyRadarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the parent shape the root's layout
        // params without attaching it; attachment then happens below only if requested, and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_strategy_radar_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStrategyRadarEventBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Ids are tried in the order tb_num, tv_code, tv_name, tv_time, so when several are
        // missing the earliest one in that order is reported; id keeps its value across the break
        // for the message.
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

            return new ItemStrategyRadarEventBinding((LinearLayout) rootView, tbNum, tvCode, tvName, tvTime);
        }
        // Builds the readable resource name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
