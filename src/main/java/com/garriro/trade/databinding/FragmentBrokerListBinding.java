/*
 * Binds R.layout.fragment_broker_list to a RecyclerView and a SideBar under a LinearLayout root.
 * The inflate overloads create the tree and delegate to bind. bind requires both children to be
 * present before it builds the holder through the private constructor. Any absence ends in a
 * NullPointerException that names the missing id.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.SideBar;
import com.garriro.trade.R;

public final class FragmentBrokerListBinding implements ViewBinding {
    /**
     * The root is returned by getRoot; the two child fields are views found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvBroker;

    @NonNull
    public final SideBar sideBar;

    private FragmentBrokerListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBroker,
            @NonNull SideBar sideBar) {
        this.rootView = rootView;
        this.rvBroker = rvBroker;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrokerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params; when attachToParent is true, the root is added
        // afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_broker_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrokerListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // Two lookups run in order. If rv_broker is absent, the break fires before sideBar is
        // searched, so only rv_broker appears in the message, even if sideBar is also absent.
        missingId: {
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

            // Runs only after both lookups succeed; the cast fails with ClassCastException if the
            // layout root is not a LinearLayout.
            return new FragmentBrokerListBinding((LinearLayout) rootView, rvBroker, sideBar);
        }
        // id holds whichever lookup failed last, which is always the first missing child in the
        // search order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
