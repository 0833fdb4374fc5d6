/*
 * Binds the layout_monitor_toolbar layout, whose root is an androidx Toolbar, to typed final
 * fields for its images, progress bar, relative layouts, divider and text views. inflate builds
 * the tree and hands the root to bind. bind resolves fifteen children by id in a fixed order,
 * takes the toolbar reference from the root itself, and throws naming the first missing id if any
 * lookup fails. Because rootView and toolbar are the same object, the binding exposes that Toolbar
 * twice: once through getRoot and once as a field.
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

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class LayoutMonitorToolbarBinding implements ViewBinding {
    /**
     * Same object as the toolbar field; getRoot returns it typed as Toolbar.
     */
    @NonNull
    private final Toolbar rootView;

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
     * Must be a ProgressBar or a subclass in the XML, or the assignment inside bind throws
     * ClassCastException.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlMoreLeft;

    @NonNull
    public final RelativeLayout rlMoreRight;

    @NonNull
    public final RelativeLayout rlTitleBarRight;

    /**
     * Held as a plain View, so bind accepts any view class under title_divider_view.
     */
    @NonNull
    public final View titleDividerView;

    /**
     * Not looked up by id. bind fills it by casting the root, so it is the same instance getRoot()
     * returns.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSmallTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes rootView and toolbar as separate parameters, although bind passes the same instance
     * for both.
     */
    private LayoutMonitorToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgRed,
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

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMonitorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMonitorToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value as the Toolbar root rather than parent. When
        // attaching is requested, it happens just after through addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_monitor_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMonitorToolbarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // Lookups follow field order except for toolbar, which sits between title_divider_view and
        // tv_right but needs no lookup. The first null breaks out with id set to that step's id.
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

            // This id is spelled progressBar in camel case, unlike its neighbours; the R constant
            // must match the XML id exactly.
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

            // Uses the root itself rather than a child lookup, so id is not updated and no null
            // check is needed. If the root is not a Toolbar, this cast throws ClassCastException
            // before tv_right is checked.
            Toolbar toolbar = (Toolbar) rootView;

            // The last three lookups still run after the root cast; a missing tv_right,
            // tv_small_title or tv_title ends in the same exception below.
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

            // Reached only after all fifteen lookups succeeded. The root is cast again here and
            // passed as both rootView and toolbar.
            return new LayoutMonitorToolbarBinding((Toolbar) rootView, imgRed, imgRightSearch,
                    imgRightSecond, imgRightThird, imgSetting, ivLeft, progressBar, rlBack,
                    rlMoreLeft, rlMoreRight, rlTitleBarRight, titleDividerView, toolbar, tvRight,
                    tvSmallTitle, tvTitle);
        }
        // Example: if img_setting is missing, the four image lookups before it succeed, id is left
        // at R.id.img_setting, and none of the later views, tv_title included, is checked before
        // this message is built.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than returning a binding with an absent view, so
        // the @NonNull fields never hold null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
