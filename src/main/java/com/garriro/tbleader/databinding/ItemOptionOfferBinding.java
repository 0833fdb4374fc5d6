/*
 * Binds the item_option_offer layout, whose root is a LinearLayout, to five typed text views so
 * callers can use them as fields instead of searching the tree each time. Both inflate overloads
 * end in the three-argument one, which builds the view tree and hands it to bind. Callers that
 * already hold an inflated view can call bind directly. bind looks up each child by id in a fixed
 * order and calls the private constructor only when every lookup succeeds. Otherwise it throws, so
 * no partly filled binding is ever returned.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class ItemOptionOfferBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOptionOfferDelta;

    @NonNull
    public final AutofitTextView tvOptionOfferGoods;

    @NonNull
    public final TextView tvOptionOfferImplicit;

    @NonNull
    public final TextView tvOptionOfferPrice;

    @NonNull
    public final TextView tvOptionOfferVolume;

    /**
     * Private, so every instance comes from bind after all five lookups have succeeded; that is
     * what lets each field be marked non-null.
     */
    private ItemOptionOfferBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOptionOfferDelta, @NonNull AutofitTextView tvOptionOfferGoods,
            @NonNull TextView tvOptionOfferImplicit, @NonNull TextView tvOptionOfferPrice,
            @NonNull TextView tvOptionOfferVolume) {
        this.rootView = rootView;
        this.tvOptionOfferDelta = tvOptionOfferDelta;
        this.tvOptionOfferGoods = tvOptionOfferGoods;
        this.tvOptionOfferImplicit = tvOptionOfferImplicit;
        this.tvOptionOfferPrice = tvOptionOfferPrice;
        this.tvOptionOfferVolume = tvOptionOfferVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root
        // element's layout attributes are not applied until a container assigns params when the
        // view is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params that suit it, but attaching is
        // always left to the next step; when attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_option_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionOfferBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Lookups run in this order: if the price view is absent, delta, goods and implicit
            // are found, id is left at tv_option_offer_price, and volume is never searched.
            id = R.id.tv_option_offer_delta;
            TextView tvOptionOfferDelta = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOfferDelta == null) {
                break missingId;
            }

            id = R.id.tv_option_offer_goods;
            AutofitTextView tvOptionOfferGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOfferGoods == null) {
                break missingId;
            }

            id = R.id.tv_option_offer_implicit;
            TextView tvOptionOfferImplicit = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOfferImplicit == null) {
                break missingId;
            }

            id = R.id.tv_option_offer_price;
            TextView tvOptionOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOfferPrice == null) {
                break missingId;
            }

            id = R.id.tv_option_offer_volume;
            TextView tvOptionOfferVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionOfferVolume == null) {
                break missingId;
            }

            // The cast runs only after every child is found, so a root that is not a LinearLayout
            // fails here with a ClassCastException, not with the missing-view error.
            return new ItemOptionOfferBinding((LinearLayout) rootView, tvOptionOfferDelta,
                    tvOptionOfferGoods, tvOptionOfferImplicit, tvOptionOfferPrice,
                    tvOptionOfferVolume);
        }
        // The label above and this local share a name without clashing, because Java keeps labels
        // in a separate namespace; the message carries the resource name instead of the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
