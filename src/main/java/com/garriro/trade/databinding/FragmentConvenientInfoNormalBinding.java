/*
 * Binds R.layout.fragment_convenient_info_normal to a ViewPagerTabIndicator and a
 * ViewPagerBanScroll under a LinearLayout root. The inflate overloads create the tree and call
 * bind. bind requires both views before it builds the holder. This binding does not connect the
 * indicator to the pager.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.ViewPagerBanScroll;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.trade.R;

public final class FragmentConvenientInfoNormalBinding implements ViewBinding {
    /**
     * Returned by getRoot; tabIndicator and viewPager are both found beneath it during bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPagerTabIndicator tabIndicator;

    @NonNull
    public final ViewPagerBanScroll viewPager;

    private FragmentConvenientInfoNormalBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPagerTabIndicator tabIndicator, @NonNull ViewPagerBanScroll viewPager) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConvenientInfoNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConvenientInfoNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. When attachToParent is true, the root is
        // added next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_convenient_info_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConvenientInfoNormalBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // The indicator is looked up before the pager. If both are absent, only tab_indicator is
        // reported, because its break skips the view_pager lookup.
        missingId: {
            id = R.id.tab_indicator;
            ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPagerBanScroll viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Constructed only when both lookups succeed; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new FragmentConvenientInfoNormalBinding((LinearLayout) rootView, tabIndicator, viewPager);
        }
        // getResourceName maps the failing id to its name, so the exception identifies which of
        // the two views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
