package com.garriro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.main.R;

/**
 * The type Item push record binding.
 */
public final class ItemPushRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Ll item.
     */
    @NonNull
    public final LinearLayout llItem;

    /**
     * The Tv content.
     */
    @NonNull
    public final TbTextView tvContent;

    /**
     * The Tv time.
     */
    @NonNull
    public final TbTextView tvTime;

    /**
     * The Tv title.
     */
    @NonNull
    public final TbTextView tvTitle;

    private ItemPushRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
                                  @NonNull TbTextView tvContent, @NonNull TbTextView tvTime,
                                  @NonNull TbTextView tvTitle) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item push record binding.
     *
     * @param inflater the inflater
     * @return the item push record binding
     */
    @NonNull
    public static ItemPushRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item push record binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item push record binding
     */
    @NonNull
    public static ItemPushRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_push_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item push record binding.
     *
     * @param rootView the root view
     * @return the item push record binding
     */
    @NonNull
    public static ItemPushRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_content;
            TbTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemPushRecordBinding((LinearLayout) rootView, llItem, tvContent, tvTime,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
