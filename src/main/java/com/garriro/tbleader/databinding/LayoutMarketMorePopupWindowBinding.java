/*
 * Wraps the layout_market_more_popup_window layout, whose LinearLayout root holds one required
 * RecyclerView. inflate builds the view tree and passes its root to bind. bind finds rvContent by
 * id, throws if it is absent, and otherwise returns a binding whose two fields stay fixed.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutMarketMorePopupWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child bind looks up; this class sets nothing on it.
     */
    @NonNull
    public final RecyclerView rvContent;

    private LayoutMarketMorePopupWindowBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarketMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as this layout's root instead of parent, which
        // bind expects, while parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_market_more_popup_window, parent, false);
        // With attachToParent true, a null parent fails at addView, so pass a container whenever
        // attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketMorePopupWindowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        missingId: {
            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            return new LayoutMarketMorePopupWindowBinding((LinearLayout) rootView, rvContent);
        }
        // There is only one lookup, so reaching this line always reports the resource name of
        // R.id.rvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
