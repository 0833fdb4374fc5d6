/*
 * Binds the fragment_market_group layout, a LinearLayout root holding a Button btnRefresh, a
 * LinearLayout llEmptyView and a RecyclerView rvContent. inflate creates the root detached and
 * passes it to bind. bind requires those three children and uses the root as llParent. A missing
 * child causes a NullPointerException naming the first absent id.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.market.R;

public final class FragmentMarketGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final LinearLayout llEmptyView;

    /**
     * This is the same object as rootView, reached through a public field under another name.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final RecyclerView rvContent;

    private FragmentMarketGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
            @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llParent, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.llEmptyView = llEmptyView;
        this.llParent = llParent;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root that bind
        // expects. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_market_group, parent, false);
        // A non-null parent is required here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run btnRefresh, ll_empty_view, rvContent. A null result breaks to the throw with
        // id naming that view, and later lookups are skipped.
        missingId: {
            id = R.id.btnRefresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.ll_empty_view;
            LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyView == null) {
                break missingId;
            }

            // The root's own id cannot be found by findChildViewById, which searches only
            // descendants, so the root is cast instead. id is left unchanged because this step
            // cannot fail as a lookup, though a non-LinearLayout root throws ClassCastException.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // rootView and llParent receive the same LinearLayout.
            return new FragmentMarketGroupBinding((LinearLayout) rootView, btnRefresh, llEmptyView, llParent,
                    rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
