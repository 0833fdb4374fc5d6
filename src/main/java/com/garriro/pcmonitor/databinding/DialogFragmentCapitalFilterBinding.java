/*
 * Turns the dialog_fragment_capital_filter layout into an object holding its root LinearLayout and
 * three child views. The inflate overloads build the tree and pass it to bind. bind finds each
 * child by ID and constructs the binding only when all three exist, otherwise it throws naming the
 * first missing ID.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class DialogFragmentCapitalFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView cbSelectorAllAccount;

    @NonNull
    public final TBMaxHeightRecyclerView rvAccount;

    @NonNull
    public final TbTextView tvMakeSure;

    /**
     * Private; only bind calls it, after all three lookups succeed.
     */
    private DialogFragmentCapitalFilterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cbSelectorAllAccount, @NonNull TBMaxHeightRecyclerView rvAccount,
            @NonNull TbTextView tvMakeSure) {
        this.rootView = rootView;
        this.cbSelectorAllAccount = cbSelectorAllAccount;
        this.rvAccount = rvAccount;
        this.tvMakeSure = tvMakeSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentCapitalFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCapitalFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_fragment_capital_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCapitalFilterBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // IDs here mix camelCase and snake_case, and each must match the layout exactly. The first
        // one not found, in the order below, is the one reported.
        missingId: {
            id = R.id.cbSelectorAllAccount;
            TextView cbSelectorAllAccount = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectorAllAccount == null) {
                break missingId;
            }

            id = R.id.rv_account;
            TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.tvMakeSure;
            TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeSure == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogFragmentCapitalFilterBinding((LinearLayout) rootView,
                    cbSelectorAllAccount, rvAccount, tvMakeSure);
        }
        // Only reached via break. The id left in place is turned into its readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
