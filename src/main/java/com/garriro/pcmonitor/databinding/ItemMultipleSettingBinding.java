/*
 * Binds item_multiple_setting, a LinearLayout root with one EditText and one TbTextView. bind
 * finds edit_multiple and then tv_account_name, and throws, naming the first one that is absent.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemMultipleSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editMultiple;

    @NonNull
    public final TbTextView tvAccountName;

    /**
     * Private; instances come only from bind, after both children have been found.
     */
    private ItemMultipleSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText editMultiple,
            @NonNull TbTextView tvAccountName) {
        this.rootView = rootView;
        this.editMultiple = editMultiple;
        this.tvAccountName = tvAccountName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultipleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultipleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and then added, so bind always gets the layout root.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_multiple_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultipleSettingBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // A break exits to the throw below, with id holding the ID whose lookup returned null.
        missingId: {
            id = R.id.edit_multiple;
            EditText editMultiple = ViewBindings.findChildViewById(rootView, id);
            if (editMultiple == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            // The root cast can still throw ClassCastException here if the layout root is not a
            // LinearLayout.
            return new ItemMultipleSettingBinding((LinearLayout) rootView, editMultiple, tvAccountName);
        }
        // If edit_multiple is missing, the message ends in id/edit_multiple, and tv_account_name
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
