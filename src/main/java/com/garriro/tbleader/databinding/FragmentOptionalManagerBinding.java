/*
 * Holds typed references to the fragment_optional_manager layout: a LinearLayout root with a
 * Button, a RecyclerView, a TextView and an included toolbar wrapped as a LayoutToolbarBinding.
 * inflate hands the new root to bind, which checks the four children in order and throws on the
 * first one missing.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentOptionalManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAddGroup;

    @NonNull
    public final RecyclerView rvView;

    /**
     * Nested binding over the toolbar view; its own children are reached through this object.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TextView tvEmpty;

    private FragmentOptionalManagerBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAddGroup, @NonNull RecyclerView rvView,
            @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.btnAddGroup = btnAddGroup;
        this.rvView = rvView;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOptionalManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionalManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the new root, not parent, comes back for bind; attaching
        // with attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_optional_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionalManagerBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still in "id".
        int id;
        missingId: {
            id = R.id.btn_add_group;
            Button btnAddGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnAddGroup == null) {
                break missingId;
            }

            id = R.id.rv_view;
            RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
            if (rvView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept as a plain View because only its presence is checked before it is wrapped.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // If this call throws, tv_empty is never looked up.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a LinearLayout.
            return new FragmentOptionalManagerBinding((LinearLayout) rootView, btnAddGroup, rvView,
                    binding_toolbar, tvEmpty);
        }
        // Example: with rv_view absent, id stays at R.id.rv_view and the message ends in a name of
        // the form package:id/rv_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
