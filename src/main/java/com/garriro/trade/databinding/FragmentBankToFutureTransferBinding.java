/*
 * Binds R.layout.fragment_bank_to_future_transfer to one Button, three EliminateEditText fields
 * and three TbTextViews, all held in final fields. Either inflate overload creates the tree and
 * passes it to bind. bind resolves every child by id, in a fixed order, before constructing the
 * holder. When the root is not a LinearLayout or any child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class FragmentBankToFutureTransferBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the same view object that bind was given, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnTransfer;

    @NonNull
    public final EliminateEditText editBank;

    @NonNull
    public final EliminateEditText editCrash;

    @NonNull
    public final EliminateEditText editCrashDetail;

    @NonNull
    public final TbTextView tvBank;

    @NonNull
    public final TbTextView tvBankCode;

    @NonNull
    public final TbTextView tvSearchBank;

    private FragmentBankToFutureTransferBinding(@NonNull LinearLayout rootView, @NonNull Button btnTransfer,
            @NonNull EliminateEditText editBank, @NonNull EliminateEditText editCrash,
            @NonNull EliminateEditText editCrashDetail, @NonNull TbTextView tvBank,
            @NonNull TbTextView tvBankCode, @NonNull TbTextView tvSearchBank) {
        this.rootView = rootView;
        this.btnTransfer = btnTransfer;
        this.editBank = editBank;
        this.editCrash = editCrash;
        this.editCrashDetail = editCrashDetail;
        this.tvBank = tvBank;
        this.tvBankCode = tvBankCode;
        this.tvSearchBank = tvSearchBank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBankToFutureTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the caller owns placement of
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankToFutureTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The parent only supplies layout
        // params here, and adding is done by addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bank_to_future_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBankToFutureTransferBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // The first null lookup ends the block. For example, with edit_crash and tv_bank both
        // absent, edit_crash is reported and tv_bank is never searched, because edit_crash is
        // checked earlier.
        missingId: {
            id = R.id.btn_transfer;
            Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnTransfer == null) {
                break missingId;
            }

            id = R.id.edit_bank;
            EliminateEditText editBank = ViewBindings.findChildViewById(rootView, id);
            if (editBank == null) {
                break missingId;
            }

            id = R.id.edit_crash;
            EliminateEditText editCrash = ViewBindings.findChildViewById(rootView, id);
            if (editCrash == null) {
                break missingId;
            }

            id = R.id.edit_crash_detail;
            EliminateEditText editCrashDetail = ViewBindings.findChildViewById(rootView, id);
            if (editCrashDetail == null) {
                break missingId;
            }

            id = R.id.tv_bank;
            TbTextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tv_bank_code;
            TbTextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
            if (tvBankCode == null) {
                break missingId;
            }

            id = R.id.tv_search_bank;
            TbTextView tvSearchBank = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchBank == null) {
                break missingId;
            }

            // All seven children were found at this point; casting rootView throws
            // ClassCastException if the layout root is some other ViewGroup type.
            return new FragmentBankToFutureTransferBinding((LinearLayout) rootView, btnTransfer, editBank, editCrash,
                    editCrashDetail, tvBank, tvBankCode, tvSearchBank);
        }
        // Converts the id left by the failed step into its resource name, so the exception names
        // the exact child that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
