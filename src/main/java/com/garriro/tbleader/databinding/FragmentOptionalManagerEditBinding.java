/*
 * Holds typed references to the fragment_optional_manager_edit layout: its LinearLayout root, two
 * EliminateEditText fields, two LinearLayouts, a RecyclerView, six TextViews and an included
 * toolbar kept as a LayoutToolbarBinding. Both inflate overloads pass the inflated root to bind,
 * which also works on a tree inflated elsewhere. bind checks the twelve children in a fixed order
 * and constructs the object only if all of them exist; otherwise it throws with the name of the
 * first missing id. Every field is final and is set once by the private constructor.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

public final class FragmentOptionalManagerEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as EliminateEditText, so the view at edit_secondary_text must be that class or a
     * subclass; any other type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final EliminateEditText editSecondaryText;

    @NonNull
    public final EliminateEditText editStairText;

    @NonNull
    public final LinearLayout llEditMore;

    @NonNull
    public final LinearLayout llGroupEmpty;

    @NonNull
    public final RecyclerView rvView;

    /**
     * Nested binding over the included toolbar view that gives typed access to its children; the
     * toolbar View itself is not kept in a separate field.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TextView tvAddContract;

    @NonNull
    public final TextView tvAddSelf;

    @NonNull
    public final TextView tvAutoAdd;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSecondaryName;

    @NonNull
    public final TextView tvStairName;

    private FragmentOptionalManagerEditBinding(@NonNull LinearLayout rootView,
            @NonNull EliminateEditText editSecondaryText, @NonNull EliminateEditText editStairText,
            @NonNull LinearLayout llEditMore, @NonNull LinearLayout llGroupEmpty,
            @NonNull RecyclerView rvView, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TextView tvAddContract, @NonNull TextView tvAddSelf,
            @NonNull TextView tvAutoAdd, @NonNull TextView tvDelete,
            @NonNull TextView tvSecondaryName, @NonNull TextView tvStairName) {
        this.rootView = rootView;
        this.editSecondaryText = editSecondaryText;
        this.editStairText = editStairText;
        this.llEditMore = llEditMore;
        this.llGroupEmpty = llGroupEmpty;
        this.rvView = rvView;
        this.toolbar = toolbar;
        this.tvAddContract = tvAddContract;
        this.tvAddSelf = tvAddSelf;
        this.tvAutoAdd = tvAutoAdd;
        this.tvDelete = tvDelete;
        this.tvSecondaryName = tvSecondaryName;
        this.tvStairName = tvStairName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOptionalManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's XML layout params are not applied and the root stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionalManagerEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the new root instead of parent; with a
        // non-null parent the root still gets layout params for it.
        View root = inflater.inflate(R.layout.fragment_optional_manager_edit, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionalManagerEditBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still in "id".
        int id;
        // Each block sets id, searches from rootView and breaks on null; the searches are
        // independent, so the order only decides which missing id is reported when several are
        // absent.
        missingId: {
            id = R.id.edit_secondary_text;
            EliminateEditText editSecondaryText = ViewBindings.findChildViewById(rootView, id);
            if (editSecondaryText == null) {
                break missingId;
            }

            id = R.id.edit_stair_text;
            EliminateEditText editStairText = ViewBindings.findChildViewById(rootView, id);
            if (editStairText == null) {
                break missingId;
            }

            id = R.id.ll_edit_more;
            LinearLayout llEditMore = ViewBindings.findChildViewById(rootView, id);
            if (llEditMore == null) {
                break missingId;
            }

            id = R.id.ll_group_empty;
            LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llGroupEmpty == null) {
                break missingId;
            }

            id = R.id.rv_view;
            RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
            if (rvView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Called only after the toolbar view is found; if it throws, the lookups from
            // tv_add_contract onward never run.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tv_add_contract;
            TextView tvAddContract = ViewBindings.findChildViewById(rootView, id);
            if (tvAddContract == null) {
                break missingId;
            }

            id = R.id.tv_add_self;
            TextView tvAddSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvAddSelf == null) {
                break missingId;
            }

            id = R.id.tv_auto_add;
            TextView tvAutoAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoAdd == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_secondary_name;
            TextView tvSecondaryName = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondaryName == null) {
                break missingId;
            }

            id = R.id.tv_stair_name;
            TextView tvStairName = ViewBindings.findChildViewById(rootView, id);
            if (tvStairName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast needs the layout root to be
            // a LinearLayout.
            return new FragmentOptionalManagerEditBinding((LinearLayout) rootView,
                    editSecondaryText, editStairText, llEditMore, llGroupEmpty, rvView,
                    binding_toolbar, tvAddContract, tvAddSelf, tvAutoAdd, tvDelete, tvSecondaryName,
                    tvStairName);
        }
        // Example: if ll_group_empty and tv_delete are both missing, the block breaks at
        // ll_group_empty first, so the message names only that id, in the form
        // package:id/ll_group_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
