/*
 * Binds the fragment_patter_alter_dialog layout, a LinearLayout root with two Buttons, btn_agree
 * and btn_cancel, through inflate or bind; bind throws instead of returning when either button is
 * missing.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentPatterAlterDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnCancel;

    /**
     * Private; only bind calls it, after both buttons are found.
     */
    private FragmentPatterAlterDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAgree, @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPatterAlterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatterAlterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the new root as the return value for bind; attaching by hand
        // with attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_patter_alter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatterAlterDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still in "id".
        int id;
        // With both buttons absent, the break happens at btn_agree, so only that id is reported.
        missingId: {
            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new FragmentPatterAlterDialogBinding((LinearLayout) rootView, btnAgree,
                    btnCancel);
        }
        // getResourceName gives a name such as package:id/btn_cancel, which is appended to the
        // fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
