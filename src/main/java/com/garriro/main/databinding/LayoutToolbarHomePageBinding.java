package com.garriro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.main.R;

/**
 * The type Layout toolbar home page binding.
 */
public final class LayoutToolbarHomePageBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * The Img red.
     */
    @NonNull
    public final ImageView imgRed;

    /**
     * The Img scan.
     */
    @NonNull
    public final ImageView imgScan;

    /**
     * The Iv left.
     */
    @NonNull
    public final ImageView ivLeft;

    /**
     * The Ll search.
     */
    @NonNull
    public final LinearLayout llSearch;

    /**
     * The Progress bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The Rl back.
     */
    @NonNull
    public final RelativeLayout rlBack;

    /**
     * The Rl title bar right.
     */
    @NonNull
    public final RelativeLayout rlTitleBarRight;

    /**
     * The Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The Tv search.
     */
    @NonNull
    public final TextView tvSearch;

    /**
     * The Tv search hint.
     */
    @NonNull
    public final TextView tvSearchHint;

    private LayoutToolbarHomePageBinding(@NonNull Toolbar rootView, @NonNull ImageView imgRed,
                                         @NonNull ImageView imgScan, @NonNull ImageView ivLeft,
                                         @NonNull LinearLayout llSearch, @NonNull ProgressBar progressBar,
                                         @NonNull RelativeLayout rlBack,
                                         @NonNull RelativeLayout rlTitleBarRight, @NonNull Toolbar toolbar,
                                         @NonNull TextView tvSearch, @NonNull TextView tvSearchHint) {
        this.rootView = rootView;
        this.imgRed = imgRed;
        this.imgScan = imgScan;
        this.ivLeft = ivLeft;
        this.llSearch = llSearch;
        this.progressBar = progressBar;
        this.rlBack = rlBack;
        this.rlTitleBarRight = rlTitleBarRight;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.tvSearchHint = tvSearchHint;
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Inflate layout toolbar home page binding.
     *
     * @param inflater the inflater
     * @return the layout toolbar home page binding
     */
    @NonNull
    public static LayoutToolbarHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout toolbar home page binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the layout toolbar home page binding
     */
    @NonNull
    public static LayoutToolbarHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toolbar_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout toolbar home page binding.
     *
     * @param rootView the root view
     * @return the layout toolbar home page binding
     */
    @NonNull
    public static LayoutToolbarHomePageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.imgRed;
            ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
            if (imgRed == null) {
                break missingId;
            }

            id = R.id.imgScan;
            ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
            if (imgScan == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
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

            id = R.id.rlTitleBarRight;
            RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBarRight == null) {
                break missingId;
            }

            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvSearchHint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            return new LayoutToolbarHomePageBinding((Toolbar) rootView, imgRed, imgScan, ivLeft,
                    llSearch, progressBar, rlBack, rlTitleBarRight, toolbar, tvSearch,
                    tvSearchHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
