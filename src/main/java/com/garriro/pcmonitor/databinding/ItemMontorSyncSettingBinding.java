/*
 * Binds item_montor_sync_setting, a LinearLayout root with two EditText inputs, one
 * AutofitTextView and three TbTextView children. inflate builds the view tree, and bind looks up
 * edit_price, edit_volume, tv_account, tv_code, tv_comb_offset and tv_side in that order. The
 * binding is constructed only when all six exist; otherwise bind throws with the resource name of
 * the first ID that is missing.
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
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

public final class ItemMontorSyncSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editPrice;

    @NonNull
    public final EditText editVolume;

    /**
     * Typed as AutofitTextView while the other text fields are TbTextView, so the tv_account view
     * in this layout must be an AutofitTextView or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AutofitTextView tvAccount;

    @NonNull
    public final TbTextView tvCode;

    @NonNull
    public final TbTextView tvCombOffset;

    @NonNull
    public final TbTextView tvSide;

    /**
     * Private. bind is the only caller and has null-checked every argument.
     */
    private ItemMontorSyncSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText editPrice,
            @NonNull EditText editVolume, @NonNull AutofitTextView tvAccount, @NonNull TbTextView tvCode,
            @NonNull TbTextView tvCombOffset, @NonNull TbTextView tvSide) {
        this.rootView = rootView;
        this.editPrice = editPrice;
        this.editVolume = editVolume;
        this.tvAccount = tvAccount;
        this.tvCode = tvCode;
        this.tvCombOffset = tvCombOffset;
        this.tvSide = tvSide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMontorSyncSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     * Inflation itself never attaches, so the result is always the layout root.
     */
    @NonNull
    public static ItemMontorSyncSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_montor_sync_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMontorSyncSettingBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this block skips the return and reaches the throw, where id still
        // identifies the lookup that failed.
        missingId: {
            id = R.id.edit_price;
            EditText editPrice = ViewBindings.findChildViewById(rootView, id);
            if (editPrice == null) {
                break missingId;
            }

            id = R.id.edit_volume;
            EditText editVolume = ViewBindings.findChildViewById(rootView, id);
            if (editVolume == null) {
                break missingId;
            }

            id = R.id.tv_account;
            AutofitTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_comb_offset;
            TbTextView tvCombOffset = ViewBindings.findChildViewById(rootView, id);
            if (tvCombOffset == null) {
                break missingId;
            }

            id = R.id.tv_side;
            TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
            if (tvSide == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views. The root cast fails if the layout
            // root is not a LinearLayout.
            return new ItemMontorSyncSettingBinding((LinearLayout) rootView, editPrice, editVolume, tvAccount, tvCode,
                    tvCombOffset, tvSide);
        }
        // If edit_volume and tv_side were both missing, the name resolved here ends in
        // id/edit_volume, the earlier of the two checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
