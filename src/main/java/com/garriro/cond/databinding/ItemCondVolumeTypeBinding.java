/*
 * Binds the item_cond_volume_type layout, a RelativeLayout root with one text view, tvType,
 * exposed as a public final field. inflate creates the tree and passes it to bind, which builds
 * the instance only after tvType is found.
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

public final class ItemCondVolumeTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TbTextView tvType;

    private ItemCondVolumeTypeBinding(@NonNull RelativeLayout rootView, @NonNull TbTextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCondVolumeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from its XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCondVolumeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attach is false and done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cond_volume_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCondVolumeTypeBinding bind(@NonNull View rootView) {
        // Leaves the block if the required child view is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.tvType;
            TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the root is a RelativeLayout; it runs
            // only after tvType is found.
            return new ItemCondVolumeTypeBinding((RelativeLayout) rootView, tvType);
        }
        // id can only be R.id.tvType here, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
