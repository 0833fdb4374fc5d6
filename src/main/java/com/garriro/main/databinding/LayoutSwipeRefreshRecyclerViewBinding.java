package com.garriro.main.databinding;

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

import com.garriro.common.databinding.LayoutEmptyViewNewBinding;
import com.garriro.main.R;

/**
 * The type Layout swipe refresh recycler view binding.
 */
public final class LayoutSwipeRefreshRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Empty view.
     */
    @NonNull
    public final LayoutEmptyViewNewBinding emptyView;

    /**
     * The Recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The Swipe refresh widget.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshWidget;

    private LayoutSwipeRefreshRecyclerViewBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutEmptyViewNewBinding emptyView, @NonNull RecyclerView recyclerView,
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

    /**
     * Inflate layout swipe refresh recycler view binding.
     *
     * @param inflater the inflater
     * @return the layout swipe refresh recycler view binding
     */
    @NonNull
    public static LayoutSwipeRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout swipe refresh recycler view binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the layout swipe refresh recycler view binding
     */
    @NonNull
    public static LayoutSwipeRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_swipe_refresh_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout swipe refresh recycler view binding.
     *
     * @param rootView the root view
     * @return the layout swipe refresh recycler view binding
     */
    @NonNull
    public static LayoutSwipeRefreshRecyclerViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            LayoutEmptyViewNewBinding binding_emptyView = LayoutEmptyViewNewBinding.bind(emptyView);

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

            return new LayoutSwipeRefreshRecyclerViewBinding((LinearLayout) rootView,
                    binding_emptyView, recyclerView, swipeRefreshWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
