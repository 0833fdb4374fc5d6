/*
 * Binds the dialog_fragment_contract_exchange layout to typed fields: a LinearLayout root, the
 * llRelevance LinearLayout, the rvContent RecyclerView and the TbTextViews tvCancel, tvHint,
 * tvMakeSure and tvTitle. Each inflate() variant inflates the view and hands it to bind(), which
 * either returns a binding with every field filled or throws, so a constructed binding holds no
 * null view.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.market.R;

public final class DialogFragmentContractExchangeBinding implements ViewBinding {
    /**
     * Private, and reached through getRoot(), which is typed as LinearLayout so callers need no
     * cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRelevance;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TbTextView tvCancel;

    @NonNull
    public final TbTextView tvHint;

    @NonNull
    public final TbTextView tvMakeSure;

    @NonNull
    public final TbTextView tvTitle;

    /**
     * Private, so instances come only from bind(), after every child has been found.
     */
    private DialogFragmentContractExchangeBinding(@NonNull LinearLayout rootView,
                                                  @NonNull LinearLayout llRelevance, @NonNull RecyclerView rvContent, @NonNull TbTextView tvCancel,
                                                  @NonNull TbTextView tvHint, @NonNull TbTextView tvMakeSure, @NonNull TbTextView tvTitle) {
        this.rootView = rootView;
        this.llRelevance = llRelevance;
        this.rvContent = rvContent;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
        this.tvMakeSure = tvMakeSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static DialogFragmentContractExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentContractExchangeBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root rather than the
        // parent; that root is what bind() needs, and attaching follows by hand.
        View root = inflater.inflate(R.layout.dialog_fragment_contract_exchange, parent, false);
        // When attachToParent is true, parent must be non-null, since it receives addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All six children are required, and lookup order decides which id is reported: a layout
     * lacking both rvContent and tvTitle reports rvContent.
     */
    @NonNull
    public static DialogFragmentContractExchangeBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.llRelevance;
            LinearLayout llRelevance = ViewBindings.findChildViewById(rootView, id);
            if (llRelevance == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvMakeSure;
            TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeSure == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, and the return skips the throw below; the
            // root itself must be a LinearLayout or the cast throws.
            return new DialogFragmentContractExchangeBinding((LinearLayout) rootView, llRelevance,
                    rvContent, tvCancel, tvHint, tvMakeSure, tvTitle);
        }
        // Reached only through a break; getResourceName turns the int id into its full resource
        // name for the message, and throws Resources.NotFoundException itself if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
