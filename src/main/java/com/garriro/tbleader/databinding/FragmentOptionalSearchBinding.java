/*
 * Holds typed references to the fragment_optional_search layout: a LinearLayout root and nine
 * children found by id, one of which, emptyView, is wrapped in its own LayoutEmptyViewBinding.
 * inflate produces the root and passes it to bind. bind looks up the children one at a time and
 * either builds the object or throws with the resource name of the first missing id.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;

public final class FragmentOptionalSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSearch;

    /**
     * Declared as EliminateEditText, so the view at edit_search_view must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EliminateEditText editSearchView;

    /**
     * Binding over the view with id emptyView, not that view itself.
     */
    @NonNull
    public final LayoutEmptyViewBinding emptyView;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final LinearLayout llSearchView;

    @NonNull
    public final RelativeLayout rlBackView;

    @NonNull
    public final RecyclerView rvSearchList;

    @NonNull
    public final TextView tvSearchHint;

    /**
     * Private; bind is the only caller, so every argument has already been checked for null.
     */
    private FragmentOptionalSearchBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSearch, @NonNull EliminateEditText editSearchView,
            @NonNull LayoutEmptyViewBinding emptyView, @NonNull ImageView imgSearch,
            @NonNull ImageView ivLeft, @NonNull LinearLayout llSearchView,
            @NonNull RelativeLayout rlBackView, @NonNull RecyclerView rvSearchList,
            @NonNull TextView tvSearchHint) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.editSearchView = editSearchView;
        this.emptyView = emptyView;
        this.imgSearch = imgSearch;
        this.ivLeft = ivLeft;
        this.llSearchView = llSearchView;
        this.rlBackView = rlBackView;
        this.rvSearchList = rvSearchList;
        this.tvSearchHint = tvSearchHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOptionalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the root, not parent, is returned for bind;
        // attaching is then done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_optional_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionalSearchBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still in "id".
        int id;
        // Lookups run in the order written; when one returns null, the ones after it are skipped.
        missingId: {
            id = R.id.btn_search;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.edit_search_view;
            EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
            if (editSearchView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            // Only presence is checked here; the typed wrapper comes from
            // LayoutEmptyViewBinding.bind below, and if that call throws, img_search and the rest
            // are never searched.
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ll_search_view;
            LinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
            if (llSearchView == null) {
                break missingId;
            }

            id = R.id.rl_back_view;
            RelativeLayout rlBackView = ViewBindings.findChildViewById(rootView, id);
            if (rlBackView == null) {
                break missingId;
            }

            id = R.id.rv_search_list;
            RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchList == null) {
                break missingId;
            }

            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            // All nine lookups succeeded; the cast requires the root passed to bind to be a
            // LinearLayout.
            return new FragmentOptionalSearchBinding((LinearLayout) rootView, btnSearch,
                    editSearchView, binding_emptyView, imgSearch, ivLeft, llSearchView,
                    rlBackView, rvSearchList, tvSearchHint);
        }
        // Example: with btn_search and edit_search_view found but emptyView absent, id holds
        // R.id.emptyView and the message ends in a name of the form package:id/emptyView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
