/*
 * Binds the fragment_base_market layout, whose root FrameLayout is also exposed as
 * flMarketContainer, so getRoot() and flMarketContainer give the same view.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.market.R;

public final class FragmentBaseMarketBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView; no child view is looked up.
     */
    @NonNull
    public final FrameLayout flMarketContainer;

    private FragmentBaseMarketBinding(@NonNull FrameLayout rootView,
                                      @NonNull FrameLayout flMarketContainer) {
        this.rootView = rootView;
        this.flMarketContainer = flMarketContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached.
     */
    @NonNull
    public static FragmentBaseMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseMarketBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root instead of the parent;
        // parent must be non-null when attachToParent is true, since it receives addView.
        View root = inflater.inflate(R.layout.fragment_base_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs no child lookup, so the only failures are a null view or a root that is not a
     * FrameLayout.
     */
    @NonNull
    public static FragmentBaseMarketBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time, so this gives a null argument a named
        // NullPointerException before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        FrameLayout flMarketContainer = (FrameLayout) rootView;

        return new FragmentBaseMarketBinding((FrameLayout) rootView, flMarketContainer);
    }
}
