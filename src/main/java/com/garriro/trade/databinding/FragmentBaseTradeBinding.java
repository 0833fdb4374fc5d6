/*
 * Wraps R.layout.fragment_base_trade, whose root view is itself the FrameLayout exposed as
 * flTradeContainer. getRoot and flTradeContainer therefore return the same object. bind does no
 * child lookup; it only rejects null and casts.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.trade.R;

public final class FragmentBaseTradeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flTradeContainer;

    private FragmentBaseTradeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTradeContainer) {
        this.rootView = rootView;
        this.flTradeContainer = flTradeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseTradeBinding bind(@NonNull View rootView) {
        // This explicit check is the only validation, because no child lookup exists that would
        // otherwise fail; passing null throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so a root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout flTradeContainer = (FrameLayout) rootView;

        return new FragmentBaseTradeBinding((FrameLayout) rootView, flTradeContainer);
    }
}
