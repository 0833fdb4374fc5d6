/*
 * Binds the fragment_dialog_pb_market_index_selected layout, a LinearLayout root holding one
 * required TBMaxHeightRecyclerView, rvContent. inflate creates the root detached and optionally
 * adds it to a parent. bind then either wraps rvContent or throws a NullPointerException naming
 * its id.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.market.R;

public final class FragmentDialogPbMarketIndexSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TBMaxHeightRecyclerView rvContent;

    private FragmentDialogPbMarketIndexSelectedBinding(@NonNull LinearLayout rootView,
            @NonNull TBMaxHeightRecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogPbMarketIndexSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root stays detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogPbMarketIndexSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_pb_market_index_selected, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogPbMarketIndexSelectedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With only one lookup, this block has a single exit to the throw, reached only when no
        // descendant of the root has the rvContent id.
        missingId: {
            id = R.id.rvContent;
            TBMaxHeightRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or ClassCastException is thrown here.
            return new FragmentDialogPbMarketIndexSelectedBinding((LinearLayout) rootView, rvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
