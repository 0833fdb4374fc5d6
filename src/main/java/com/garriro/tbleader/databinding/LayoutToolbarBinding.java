/*
 * Wraps an inflated toolbar layout whose root is itself a Toolbar, exposing its image views,
 * progress bar, relative layouts, divider view and text views as final fields. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and throws, naming the first missing one. The constructor is private, so bind is the only
 * way to get an instance. The root is stored twice, as the private rootView returned by getRoot
 * and as the public toolbar field, and both are the same object.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutToolbarBinding implements ViewBinding {
    /**
     * bind casts the passed view to Toolbar for this field and again for the toolbar field.
     */
    @NonNull
    private final Toolbar rootView;

    /**
     * Image views are found by ids img_red, img_right_search, img_right_second, img_right_third,
     * img_setting and iv_left, checked in that order.
     */
    @NonNull
    public final ImageView imgRed;

    @NonNull
    public final ImageView imgRightSearch;

    @NonNull
    public final ImageView imgRightSecond;

    @NonNull
    public final ImageView imgRightThird;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ImageView ivLeft;

    /**
     * Found by id progressBar, checked after iv_left.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * RelativeLayouts are found by ids rl_back, rl_more_left, rl_more_right and
     * rl_title_bar_right, in that order.
     */
    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlMoreLeft;

    @NonNull
    public final RelativeLayout rlMoreRight;

    @NonNull
    public final RelativeLayout rlTitleBarRight;

    /**
     * Typed as a plain View, so any view class can carry the title_divider_view id.
     */
    @NonNull
    public final View titleDividerView;

    /**
     * This is the root Toolbar itself, not a separate child; bind does no id lookup for it.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Text views are found by ids tv_right, tv_small_title and tv_title, the last three lookups.
     */
    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSmallTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * bind passes the same reference for both rootView and toolbar.
     */
    private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgRed,
            @NonNull ImageView imgRightSearch, @NonNull ImageView imgRightSecond,
            @NonNull ImageView imgRightThird, @NonNull ImageView imgSetting,
            @NonNull ImageView ivLeft, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMoreLeft,
            @NonNull RelativeLayout rlMoreRight, @NonNull RelativeLayout rlTitleBarRight,
            @NonNull View titleDividerView, @NonNull Toolbar toolbar, @NonNull TextView tvRight,
            @NonNull TextView tvSmallTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgRed = imgRed;
        this.imgRightSearch = imgRightSearch;
        this.imgRightSecond = imgRightSecond;
        this.imgRightThird = imgRightThird;
        this.imgSetting = imgSetting;
        this.ivLeft = ivLeft;
        this.progressBar = progressBar;
        this.rlBack = rlBack;
        this.rlMoreLeft = rlMoreLeft;
        this.rlMoreRight = rlMoreRight;
        this.rlTitleBarRight = rlTitleBarRight;
        this.titleDividerView = titleDividerView;
        this.toolbar = toolbar;
        this.tvRight = tvRight;
        this.tvSmallTitle = tvSmallTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to Toolbar, the same object as the toolbar field.
     */
    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout params while still
        // returning the root, not the parent, for bind to cast.
        View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        // The labeled block sends every failed lookup to the shared throw below, with id naming
        // the view that was not found.
        missingId: {
            id = R.id.img_red;
            ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
            if (imgRed == null) {
                break missingId;
            }

            id = R.id.img_right_search;
            ImageView imgRightSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgRightSearch == null) {
                break missingId;
            }

            id = R.id.img_right_second;
            ImageView imgRightSecond = ViewBindings.findChildViewById(rootView, id);
            if (imgRightSecond == null) {
                break missingId;
            }

            id = R.id.img_right_third;
            ImageView imgRightThird = ViewBindings.findChildViewById(rootView, id);
            if (imgRightThird == null) {
                break missingId;
            }

            id = R.id.img_setting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_more_left;
            RelativeLayout rlMoreLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlMoreLeft == null) {
                break missingId;
            }

            id = R.id.rl_more_right;
            RelativeLayout rlMoreRight = ViewBindings.findChildViewById(rootView, id);
            if (rlMoreRight == null) {
                break missingId;
            }

            id = R.id.rl_title_bar_right;
            RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBarRight == null) {
                break missingId;
            }

            id = R.id.title_divider_view;
            View titleDividerView = ViewBindings.findChildViewById(rootView, id);
            if (titleDividerView == null) {
                break missingId;
            }

            // The toolbar is taken by casting the root rather than by id, so it can never be
            // reported missing. A root that is not a Toolbar fails here with ClassCastException
            // before tv_right is looked up.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_small_title;
            TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed, so every NonNull field holds a view.
            return new LayoutToolbarBinding((Toolbar) rootView, imgRed, imgRightSearch,
                    imgRightSecond, imgRightThird, imgSetting, ivLeft, progressBar, rlBack,
                    rlMoreLeft, rlMoreRight, rlTitleBarRight, titleDividerView, toolbar, tvRight,
                    tvSmallTitle, tvTitle);
        }
        // id is still the id of the failed lookup; getResourceName gives its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
