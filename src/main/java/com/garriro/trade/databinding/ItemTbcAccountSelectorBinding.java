/*
 * Binds a small list-item layout whose root is itself the llItem view and which holds two required
 * text views, tvAccount and tvTime. inflate hands the inflated root to bind. bind casts the root,
 * searches for the two text views and builds the binding only if both exist.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ItemTbcAccountSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TbTextView tvAccount;

    @NonNull
    public final TbTextView tvTime;

    private ItemTbcAccountSelectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
            @NonNull TbTextView tvAccount, @NonNull TbTextView tvTime) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvAccount = tvAccount;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTbcAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemTbcAccountSelectorBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTbcAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent only for layout params, then attaches manually when asked, so bind
        // always receives the layout root rather than parent; attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_tbc_account_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemTbcAccountSelectorBinding.bind(root);
    }

    @NonNull
    public static ItemTbcAccountSelectorBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // llItem is the root itself, taken by cast instead of lookup, because
            // findChildViewById searches only descendants; a root that is not a LinearLayout
            // throws ClassCastException before any ID is checked.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tvAccount;
            TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TbTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView and llItem are the same object here, so getRoot and llItem refer to one
            // view.
            return new ItemTbcAccountSelectorBinding((LinearLayout) rootView, llItem, tvAccount, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
