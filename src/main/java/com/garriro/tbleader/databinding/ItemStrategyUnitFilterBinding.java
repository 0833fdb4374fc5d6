/*
 * Binds the item_strategy_unit_filter layout, whose only referenced child is an AutofitTextView
 * under a LinearLayout root. inflate creates the tree and calls bind; bind finds tv_info and
 * returns the wrapper, or throws a NullPointerException naming tv_info when it is absent.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemStrategyUnitFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind assigns the lookup result to this type, so a view of another class at tv_info fails
     * with ClassCastException.
     */
    @NonNull
    public final AutofitTextView tvInfo;

    private ItemStrategyUnitFilterBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView tvInfo) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStrategyUnitFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStrategyUnitFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater never attaches the root itself; attachToParent true adds it to parent
        // below, which then must not be null.
        View root = inflater.inflate(R.layout.item_strategy_unit_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStrategyUnitFilterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // With a single lookup, the only id that can reach the throw is tv_info.
        missingId: {
            id = R.id.tv_info;
            AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            return new ItemStrategyUnitFilterBinding((LinearLayout) rootView, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
