/*
 * Gives typed access to the root and the twelve TextViews of the future-trade dialog layout,
 * including the two action views btnCancel and btnMakeSure. Either inflate method leads to bind,
 * and bind alone calls the private constructor, once it has found every view. Lookups run in a
 * fixed order, and the first failure ends binding with an exception that names the missing id. An
 * instance therefore always has all twelve fields set and holds nothing besides these view
 * references.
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
import com.garriro.pcmonitor.R;

/**
 * getRoot fulfils ViewBinding, so code written against that interface can take this binding's root
 * directly.
 */
public final class DialogTradeFutureFragmentBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the view it binds; a root of another type fails
     * with a ClassCastException rather than producing a binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnCancel and btnMakeSure are looked up as TextViews, like the rest, so callers attach click
     * listeners to them as they would to any view.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnMakeSure;

    @NonNull
    public final TextView tvTradeAccount;

    @NonNull
    public final TextView tvTradeBuyOpenClose;

    @NonNull
    public final TextView tvTradeBuySell;

    @NonNull
    public final TextView tvTradeCode;

    @NonNull
    public final TextView tvTradeName;

    @NonNull
    public final TextView tvTradePrice;

    @NonNull
    public final TextView tvTradePriceOffset;

    @NonNull
    public final TextView tvTradeTotal;

    @NonNull
    public final TextView tvTradeType;

    @NonNull
    public final TextView tvTradeVumMultiple;

    /**
     * Private; the argument order matches both the field order and the lookup order in bind.
     */
    private DialogTradeFutureFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnMakeSure, @NonNull TextView tvTradeAccount, @NonNull TextView tvTradeBuyOpenClose, @NonNull TextView tvTradeBuySell, @NonNull TextView tvTradeCode, @NonNull TextView tvTradeName, @NonNull TextView tvTradePrice, @NonNull TextView tvTradePriceOffset, @NonNull TextView tvTradeTotal, @NonNull TextView tvTradeType, @NonNull TextView tvTradeVumMultiple) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnMakeSure = btnMakeSure;
        this.tvTradeAccount = tvTradeAccount;
        this.tvTradeBuyOpenClose = tvTradeBuyOpenClose;
        this.tvTradeBuySell = tvTradeBuySell;
        this.tvTradeCode = tvTradeCode;
        this.tvTradeName = tvTradeName;
        this.tvTradePrice = tvTradePrice;
        this.tvTradePriceOffset = tvTradePriceOffset;
        this.tvTradeTotal = tvTradeTotal;
        this.tvTradeType = tvTradeType;
        this.tvTradeVumMultiple = tvTradeVumMultiple;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTradeFutureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTradeFutureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent, when given, only shapes the root's layout params
        // and the call returns the layout root.
        View root = inflater.inflate(R.layout.dialog_trade_future_fragment, parent, false);
        if (attachToParent) {
            // Adding the root afterwards keeps bind's argument the layout root rather than the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTradeFutureFragmentBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that after a break it still holds the id that could
        // not be found.
        int id;
        // Each failed lookup breaks out at once. For example, if tv_trade_price is absent, the
        // seven lookups before it succeed and the four after it never run.
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById searches the root's descendants and returns null when no view
            // carries the id.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_make_sure;
            TextView btnMakeSure = ViewBindings.findChildViewById(rootView, id);
            if (btnMakeSure == null) {
                break missingId;
            }

            id = R.id.tv_trade_account;
            TextView tvTradeAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeAccount == null) {
                break missingId;
            }

            id = R.id.tv_trade_buy_open_close;
            TextView tvTradeBuyOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeBuyOpenClose == null) {
                break missingId;
            }

            id = R.id.tv_trade_buy_sell;
            TextView tvTradeBuySell = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeBuySell == null) {
                break missingId;
            }

            id = R.id.tv_trade_code;
            TextView tvTradeCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeCode == null) {
                break missingId;
            }

            id = R.id.tv_trade_name;
            TextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeName == null) {
                break missingId;
            }

            id = R.id.tv_trade_price;
            TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTradePrice == null) {
                break missingId;
            }

            id = R.id.tv_trade_price_offset;
            TextView tvTradePriceOffset = ViewBindings.findChildViewById(rootView, id);
            if (tvTradePriceOffset == null) {
                break missingId;
            }

            id = R.id.tv_trade_total;
            TextView tvTradeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeTotal == null) {
                break missingId;
            }

            id = R.id.tv_trade_type;
            TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeType == null) {
                break missingId;
            }

            id = R.id.tv_trade_vum_multiple;
            TextView tvTradeVumMultiple = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeVumMultiple == null) {
                break missingId;
            }

            // Reached only once all twelve lookups have succeeded.
            return new DialogTradeFutureFragmentBinding((LinearLayout) rootView, btnCancel, btnMakeSure, tvTradeAccount, tvTradeBuyOpenClose, tvTradeBuySell, tvTradeCode, tvTradeName, tvTradePrice, tvTradePriceOffset, tvTradeTotal, tvTradeType, tvTradeVumMultiple);
        }
        // getResourceName converts the numeric id into its "package:id/name" text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces any partial result, so callers never receive a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
