/*
 * Binds the activity_t_type_price layout, whose root is itself the FrameLayout exposed as
 * fmContent, so getRoot() and fmContent return the same view object.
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

public final class ActivityTTypePriceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fmContent;

    private ActivityTTypePriceBinding(@NonNull FrameLayout rootView,
                                      @NonNull FrameLayout fmContent) {
        this.rootView = rootView;
        this.fmContent = fmContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout params and stays detached.
     */
    @NonNull
    public static ActivityTTypePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTTypePriceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than the parent;
        // attaching is done by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_t_type_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTTypePriceBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null view fails here with a named exception
        // instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done: the root must be a FrameLayout, or the cast throws
        // ClassCastException.
        FrameLayout fmContent = (FrameLayout) rootView;

        return new ActivityTTypePriceBinding((FrameLayout) rootView, fmContent);
    }
}
