/*
 * Binds fragment_dialog_leader_position_filter. inflate creates the tree, and bind finds four
 * children by id, cbShowClose, cbShowUnFinish, rvAccount and tvMakeSure, before the private
 * constructor stores them along with the LinearLayout root.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garriro.pcmonitor.R;

public final class FragmentDialogLeaderPositionFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbShowClose;

    @NonNull
    public final CheckBox cbShowUnFinish;

    @NonNull
    public final RecyclerView rvAccount;

    @NonNull
    public final TextView tvMakeSure;

    /**
     * cbShowClose and cbShowUnFinish share the CheckBox type, so their order here and in the call
     * inside bind must stay aligned.
     */
    private FragmentDialogLeaderPositionFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShowClose, @NonNull CheckBox cbShowUnFinish, @NonNull RecyclerView rvAccount, @NonNull TextView tvMakeSure) {
        this.rootView = rootView;
        this.cbShowClose = cbShowClose;
        this.cbShowUnFinish = cbShowUnFinish;
        this.rvAccount = rvAccount;
        this.tvMakeSure = tvMakeSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogLeaderPositionFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogLeaderPositionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so root is the layout's own root view. Attaching, if it was
        // asked for, happens next through addView.
        View root = inflater.inflate(R.layout.fragment_dialog_leader_position_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogLeaderPositionFilterBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null breaks out with id still set to that lookup's id.
        // Example: without rvAccount, both check boxes are found, and then the break skips the
        // tvMakeSure lookup.
        missingId: {
            id = R.id.cbShowClose;
            CheckBox cbShowClose = ViewBindings.findChildViewById(rootView, id);
            if (cbShowClose == null) {
                break missingId;
            }

            id = R.id.cbShowUnFinish;
            CheckBox cbShowUnFinish = ViewBindings.findChildViewById(rootView, id);
            if (cbShowUnFinish == null) {
                break missingId;
            }

            id = R.id.rvAccount;
            RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.tvMakeSure;
            TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeSure == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The LinearLayout cast throws
            // ClassCastException for any other root type.
            return new FragmentDialogLeaderPositionFilterBinding((LinearLayout) rootView, cbShowClose, cbShowUnFinish, rvAccount, tvMakeSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required id fails here at bind time, and the message includes the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
