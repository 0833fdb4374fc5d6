/*
 * Binds the item_trade_notice layout, whose LinearLayout root holds three TextView descendants.
 * inflate creates the tree and calls bind, which takes the root as llItem and then looks up
 * tv_date, tv_time and tv_title in that order. If one is absent it throws a NullPointerException
 * naming the first absent id.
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

/**
 * ItemTradeNoticeBinding
 * 交易公告
 */

public final class ItemTradeNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemTradeNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
                                   @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trade_notice, parent, false);
        if (attachToParent) {
            // Attaching is done here, after inflating with attachToRoot false. A true flag
            // requires a non-null parent for this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeNoticeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // No lookup for llItem, since it is the root itself and cannot be missing. A root that
            // is not a LinearLayout fails here with ClassCastException before any text view is
            // checked.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and llItem receive the same view. Because of the check order above, a
            // layout lacking both tv_time and tv_title reports tv_time.
            return new ItemTradeNoticeBinding((LinearLayout) rootView, llItem, tvDate, tvTime, tvTitle);
        }
        // Name such as "com.garriro.tbleader:id/tv_date".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
