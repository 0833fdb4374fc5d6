/*
 * Binds a toolbar layout whose Toolbar root also serves as the bar field, alongside an image, two
 * radio buttons, a RelativeLayout and a RadioGroup. inflate inflates the layout and passes the
 * root to bind. bind casts the root first, then looks up five children in order, building the
 * binding only if all are present.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.trade.R;

public final class LayoutCtpMainTradeFragmentToolbarNewBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * Same object as rootView: bind assigns the cast root to both, so bar and getRoot return one
     * Toolbar.
     */
    @NonNull
    public final Toolbar bar;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final RadioButton mockTrade;

    @NonNull
    public final RadioButton realTrade;

    @NonNull
    public final RelativeLayout rlLeft;

    @NonNull
    public final RadioGroup tradeOptions;

    private LayoutCtpMainTradeFragmentToolbarNewBinding(@NonNull Toolbar rootView, @NonNull Toolbar bar,
            @NonNull ImageView imgLeft, @NonNull RadioButton mockTrade, @NonNull RadioButton realTrade,
            @NonNull RelativeLayout rlLeft, @NonNull RadioGroup tradeOptions) {
        this.rootView = rootView;
        this.bar = bar;
        this.imgLeft = imgLeft;
        this.mockTrade = mockTrade;
        this.realTrade = realTrade;
        this.rlLeft = rlLeft;
        this.tradeOptions = tradeOptions;
    }

    /**
     * Returns the androidx Toolbar itself, typed narrowly so callers can use Toolbar methods
     * without a cast.
     */
    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCtpMainTradeFragmentToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutCtpMainTradeFragmentToolbarNewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCtpMainTradeFragmentToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params come from parent and bind
        // gets the Toolbar root; addView follows only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_ctp_main_trade_fragment_toolbar_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutCtpMainTradeFragmentToolbarNewBinding.bind(root);
    }

    @NonNull
    public static LayoutCtpMainTradeFragmentToolbarNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Cast before any lookup, because findChildViewById skips the root. A non-Toolbar root
            // throws ClassCastException before id is ever assigned, so the missing-view message is
            // not reached in that case.
            Toolbar bar = (Toolbar) rootView;

            id = R.id.img_left;
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.mock_trade;
            // RadioButton and RadioGroup fields are typed exactly, so a view with these IDs of
            // another class fails the cast at assignment rather than returning null.
            RadioButton mockTrade = ViewBindings.findChildViewById(rootView, id);
            if (mockTrade == null) {
                break missingId;
            }

            id = R.id.real_trade;
            RadioButton realTrade = ViewBindings.findChildViewById(rootView, id);
            if (realTrade == null) {
                break missingId;
            }

            id = R.id.rl_left;
            RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
                break missingId;
            }

            id = R.id.trade_options;
            RadioGroup tradeOptions = ViewBindings.findChildViewById(rootView, id);
            if (tradeOptions == null) {
                break missingId;
            }

            return new LayoutCtpMainTradeFragmentToolbarNewBinding((Toolbar) rootView, bar, imgLeft, mockTrade,
                    realTrade, rlLeft, tradeOptions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
