/*
 * Binds R.layout.fragment_broker_list_no_title to a cancel Button, a search EliminateEditText, two
 * ImageViews, a LinearLayout, a RelativeLayout, a RecyclerView and a SideBar. Both inflate
 * overloads build the tree and pass its root to bind. bind finds all eight children by id and then
 * constructs the holder. A root that is not a LinearLayout, or any absent child, makes bind throw,
 * so no partially filled binding is returned.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.SideBar;
import com.garriro.trade.R;

public final class FragmentBrokerListNoTitleBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot; every public field refers to a view somewhere beneath
     * this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final EliminateEditText editSearchView;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final LinearLayout llSearchView;

    @NonNull
    public final RelativeLayout rlBackView;

    @NonNull
    public final RecyclerView rvBroker;

    @NonNull
    public final SideBar sideBar;

    /**
     * Reachable only from bind, so each argument has already passed a null check; the references
     * are stored as given, without checks.
     */
    private FragmentBrokerListNoTitleBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull EliminateEditText editSearchView, @NonNull ImageView imgSearch, @NonNull ImageView ivLeft,
            @NonNull LinearLayout llSearchView, @NonNull RelativeLayout rlBackView, @NonNull RecyclerView rvBroker,
            @NonNull SideBar sideBar) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.editSearchView = editSearchView;
        this.imgSearch = imgSearch;
        this.ivLeft = ivLeft;
        this.llSearchView = llSearchView;
        this.rlBackView = rlBackView;
        this.rvBroker = rvBroker;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrokerListNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater supplies no container layout params, and the root stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrokerListNoTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept false here and handled by addView below, so the view is added at
        // most once; a true flag with a null parent fails inside addView.
        View root = inflater.inflate(R.layout.fragment_broker_list_no_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrokerListNoTitleBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // Eight lookups run in field order, and the first null one ends the block. For example, if
        // img_search and sideBar are both absent, img_search is reported, because it is checked
        // third and the break happens before sideBar, which is checked last.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.edit_search_view;
            EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
            if (editSearchView == null) {
                break missingId;
            }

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

            // rv_broker and sideBar share their id names with the broker list layout. Each lookup
            // is made under this rootView, so views from another tree are not picked up.
            id = R.id.rv_broker;
            RecyclerView rvBroker = ViewBindings.findChildViewById(rootView, id);
            if (rvBroker == null) {
                break missingId;
            }

            id = R.id.sideBar;
            SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            // Reached only after all eight children are found; the cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new FragmentBrokerListNoTitleBinding((LinearLayout) rootView, btnCancel, editSearchView, imgSearch,
                    ivLeft, llSearchView, rlBackView, rvBroker, sideBar);
        }
        // The id left by the failed step becomes a resource name, so the message points at the
        // first absent child in search order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
