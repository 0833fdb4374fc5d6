/*
 * Binds the dialog_fragment_t_contract_selector layout to typed fields: a LinearLayout root, the
 * imgClose RelativeLayout, the rvExchange RecyclerView and the tvTitle TextView. inflate() creates
 * the view and bind() returns a binding only when all three children exist, otherwise it throws
 * naming the first missing one.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.market.R;

public final class DialogFragmentTContractSelectorBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot() as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout imgClose;

    @NonNull
    public final RecyclerView rvExchange;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind() calls this, after every child has been found.
     */
    private DialogFragmentTContractSelectorBinding(@NonNull LinearLayout rootView,
                                                   @NonNull RelativeLayout imgClose, @NonNull RecyclerView rvExchange, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.rvExchange = rvExchange;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    @NonNull
    public static DialogFragmentTContractSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since it receives addView.
     */
    @NonNull
    public static DialogFragmentTContractSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes the inflater return the layout root that bind() needs, rather
        // than the parent.
        View root = inflater.inflate(R.layout.dialog_fragment_t_contract_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three children are checked in the order imgClose, rvExchange, tvTitle; with both
     * rvExchange and tvTitle absent, the error names rvExchange.
     */
    @NonNull
    public static DialogFragmentTContractSelectorBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // A break skips the return and falls to the exception, with id left at the failing lookup.
        missingId: {
            id = R.id.imgClose;
            RelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.rvExchange;
            RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
            if (rvExchange == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root must be a LinearLayout or
            // the cast throws.
            return new DialogFragmentTContractSelectorBinding((LinearLayout) rootView, imgClose,
                    rvExchange, tvTitle);
        }
        // getResourceName maps the int id to its full resource name for the message, and throws
        // Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
