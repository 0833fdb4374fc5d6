/*
 * Binds item_montor_mutual_setting, a LinearLayout root holding two EditText fields and three
 * TbTextView labels. inflate creates the view tree from that layout. bind then resolves the five
 * children by ID in the order edit_long, edit_short, tv_account, tv_contract, tv_long_short, and
 * throws on the first one that is absent.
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

public final class ItemMontorMutualSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding holds only the references; any text typed into editLong or editShort lives in
     * the views themselves.
     */
    @NonNull
    public final EditText editLong;

    @NonNull
    public final EditText editShort;

    @NonNull
    public final TbTextView tvAccount;

    @NonNull
    public final TbTextView tvContract;

    @NonNull
    public final TbTextView tvLongShort;

    /**
     * Only bind calls this, after checking each child for null.
     */
    private ItemMontorMutualSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText editLong,
            @NonNull EditText editShort, @NonNull TbTextView tvAccount, @NonNull TbTextView tvContract,
            @NonNull TbTextView tvLongShort) {
        this.rootView = rootView;
        this.editLong = editLong;
        this.editShort = editShort;
        this.tvAccount = tvAccount;
        this.tvContract = tvContract;
        this.tvLongShort = tvLongShort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMontorMutualSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMontorMutualSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added with addView, so the returned view is the
        // layout root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_montor_mutual_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMontorMutualSettingBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Any break lands on the throw after this block, with id set to the ID whose lookup
        // returned null.
        missingId: {
            id = R.id.edit_long;
            EditText editLong = ViewBindings.findChildViewById(rootView, id);
            if (editLong == null) {
                break missingId;
            }

            id = R.id.edit_short;
            EditText editShort = ViewBindings.findChildViewById(rootView, id);
            if (editShort == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_contract;
            TbTextView tvContract = ViewBindings.findChildViewById(rootView, id);
            if (tvContract == null) {
                break missingId;
            }

            id = R.id.tv_long_short;
            TbTextView tvLongShort = ViewBindings.findChildViewById(rootView, id);
            if (tvLongShort == null) {
                break missingId;
            }

            // The root cast runs only after all five lookups succeed, so a missing child is
            // reported before a wrong root type is detected.
            return new ItemMontorMutualSettingBinding((LinearLayout) rootView, editLong, editShort, tvAccount,
                    tvContract, tvLongShort);
        }
        // For example, a layout that lacks tv_contract produces a message ending in
        // id/tv_contract, and tv_long_short is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
