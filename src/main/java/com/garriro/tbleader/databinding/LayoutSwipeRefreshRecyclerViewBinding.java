/*
 * Wraps an inflated swipe-refresh list layout whose LinearLayout root contains a RecyclerView, a
 * SwipeRefreshLayout and an included empty view, exposing them as final fields. Both inflate
 * overloads pass the tree to bind, which finds the three views by id in order. If one is absent,
 * bind throws and names the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutSwipeRefreshRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested LayoutEmptyViewBinding built from the view with id emptyView, not the view
     * itself.
     */
    @NonNull
    public final LayoutEmptyViewBinding emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshWidget;

    private LayoutSwipeRefreshRecyclerViewBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutEmptyViewBinding emptyView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshWidget) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshWidget = swipeRefreshWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSwipeRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSwipeRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so the returned view is the root
        // itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_swipe_refresh_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSwipeRefreshRecyclerViewBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The nested binding is built before recyclerView is checked. If a later view is
            // missing, that binding is dropped and the error names the later id.
            LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_widget;
            SwipeRefreshLayout swipeRefreshWidget = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshWidget == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new LayoutSwipeRefreshRecyclerViewBinding((LinearLayout) rootView,
                    binding_emptyView, recyclerView, swipeRefreshWidget);
        }
        // id still holds the lookup that failed, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
