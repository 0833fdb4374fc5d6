/*
 * Binds the item_cond_num_shortcut_adapter layout, a RelativeLayout root with one text view,
 * tvName, exposed as a public final field. inflate builds the view tree and passes it to bind,
 * which creates the instance only after finding tvName.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.cond.R;

public final class ItemCondNumShortcutAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TbTextView tvName;

    private ItemCondNumShortcutAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TbTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCondNumShortcutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCondNumShortcutAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false and the root is added by hand below, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_cond_num_shortcut_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCondNumShortcutAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block if the required child view is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.tvName;
            TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // RelativeLayout; it runs only after tvName was found.
            return new ItemCondNumShortcutAdapterBinding((RelativeLayout) rootView, tvName);
        }
        // id can only be R.id.tvName here, so the message names that resource, in the form
        // package:id/tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
