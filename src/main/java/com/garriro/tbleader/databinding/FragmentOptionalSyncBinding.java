/*
 * Holds typed references to the fragment_optional_sync layout: a LinearLayout root with two
 * Buttons, two RadioButtons, a RadioGroup, a TBMaxHeightRecyclerView from the common widget
 * package and a TextView. Callers get an instance only through inflate or bind, and bind throws
 * instead of returning when any of the seven children is missing.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

public final class FragmentOptionalSyncBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDismiss;

    @NonNull
    public final Button btnSync;

    @NonNull
    public final RadioButton rbLocal;

    @NonNull
    public final RadioButton rbPc;

    @NonNull
    public final RadioGroup rg;

    /**
     * Typed as TBMaxHeightRecyclerView, so the view at rvContent must be that class or a subclass,
     * or bind throws ClassCastException when assigning it.
     */
    @NonNull
    public final TBMaxHeightRecyclerView rvContent;

    @NonNull
    public final TextView tvTitle;

    private FragmentOptionalSyncBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDismiss, @NonNull Button btnSync, @NonNull RadioButton rbLocal,
            @NonNull RadioButton rbPc, @NonNull RadioGroup rg,
            @NonNull TBMaxHeightRecyclerView rvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.btnSync = btnSync;
        this.rbLocal = rbLocal;
        this.rbPc = rbPc;
        this.rg = rg;
        this.rvContent = rvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOptionalSyncBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionalSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root that bind needs; a true
        // attachToParent then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.fragment_optional_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionalSyncBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still in "id".
        int id;
        // Each id is searched from rootView on its own, so rbLocal and rbPc are found whether or
        // not they sit inside rg; the order of the checks only decides which missing id is
        // reported.
        missingId: {
            id = R.id.btnDismiss;
            Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.btnSync;
            Button btnSync = ViewBindings.findChildViewById(rootView, id);
            if (btnSync == null) {
                break missingId;
            }

            id = R.id.rbLocal;
            RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
            if (rbLocal == null) {
                break missingId;
            }

            id = R.id.rbPc;
            RadioButton rbPc = ViewBindings.findChildViewById(rootView, id);
            if (rbPc == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rvContent;
            TBMaxHeightRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only once all seven lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FragmentOptionalSyncBinding((LinearLayout) rootView, btnDismiss, btnSync,
                    rbLocal, rbPc, rg, rvContent, tvTitle);
        }
        // Example: if btnDismiss exists but btnSync does not, id is left at R.id.btnSync and the
        // message ends in a name of the form package:id/btnSync.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
