/*
 * Binds the dialog_fragment_t_option_category_selector layout to typed fields: a LinearLayout
 * root, the imgClose RelativeLayout, the rvExchange RecyclerView and the tvTitle TextView.
 * inflate() builds the view and bind() returns a binding only when all three children are present,
 * otherwise it throws with the first missing id.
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

public final class DialogFragmentTOptionCategorySelectorBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot() as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout imgClose;

    @NonNull
    public final RecyclerView rvExchange;

    @NonNull
    public final TextView tvTitle;

    private DialogFragmentTOptionCategorySelectorBinding(@NonNull LinearLayout rootView,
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
     * Inflates without a parent, so the root gets no parent layout params.
     */
    @NonNull
    public static DialogFragmentTOptionCategorySelectorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it receives addView.
     */
    @NonNull
    public static DialogFragmentTOptionCategorySelectorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root rather than the parent, which
        // bind() requires.
        View root = inflater.inflate(R.layout.dialog_fragment_t_option_category_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run imgClose, then rvExchange, then tvTitle, so a layout missing imgClose reports
     * imgClose even if the other two are also absent.
     */
    @NonNull
    public static DialogFragmentTOptionCategorySelectorBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // Only a break leaves this block without returning, and it carries the failing id to the
        // throw.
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

            // Runs only after all three lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new DialogFragmentTOptionCategorySelectorBinding((LinearLayout) rootView, imgClose,
                    rvExchange, tvTitle);
        }
        // getResourceName expands the int id into a readable resource name for the message, and
        // throws Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
