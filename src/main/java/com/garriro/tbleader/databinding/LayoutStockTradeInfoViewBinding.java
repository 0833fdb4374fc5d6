/*
 * Wraps an inflated stock trade info layout as typed, final fields: a LinearLayout root, ten
 * LinearLayouts (buy 1 to 5, sell 1 to 5), and twenty AutofitTextViews (a price and a volume view
 * for each buy and sell number). Callers either inflate the layout resource through one of the two
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up all thirty child views by id in a fixed order and only then calls the private constructor.
 * Fields are assigned once and nothing else is stored, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * that bind found under the root.
 */
public final class LayoutStockTradeInfoViewBinding implements ViewBinding {
    /**
     * This is the same object bind was given, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Buy-side LinearLayouts numbered 1 to 5, found by ids ll_buy_1 to ll_buy_5.
     */
    @NonNull
    public final LinearLayout llBuy1;

    @NonNull
    public final LinearLayout llBuy2;

    @NonNull
    public final LinearLayout llBuy3;

    @NonNull
    public final LinearLayout llBuy4;

    @NonNull
    public final LinearLayout llBuy5;

    /**
     * Sell-side LinearLayouts numbered 1 to 5, found by ids ll_sell_1 to ll_sell_5.
     */
    @NonNull
    public final LinearLayout llSell1;

    @NonNull
    public final LinearLayout llSell2;

    @NonNull
    public final LinearLayout llSell3;

    @NonNull
    public final LinearLayout llSell4;

    @NonNull
    public final LinearLayout llSell5;

    /**
     * Buy price views 1 to 5, of the AutofitTextView type from the common widget package, found by
     * ids tv_buy_price_1 to tv_buy_price_5.
     */
    @NonNull
    public final AutofitTextView tvBuyPrice1;

    @NonNull
    public final AutofitTextView tvBuyPrice2;

    @NonNull
    public final AutofitTextView tvBuyPrice3;

    @NonNull
    public final AutofitTextView tvBuyPrice4;

    @NonNull
    public final AutofitTextView tvBuyPrice5;

    /**
     * Buy volume views 1 to 5, found by ids tv_buy_vol_1 to tv_buy_vol_5.
     */
    @NonNull
    public final AutofitTextView tvBuyVol1;

    @NonNull
    public final AutofitTextView tvBuyVol2;

    @NonNull
    public final AutofitTextView tvBuyVol3;

    @NonNull
    public final AutofitTextView tvBuyVol4;

    @NonNull
    public final AutofitTextView tvBuyVol5;

    /**
     * Sell price views 1 to 5, found by ids tv_sell_price_1 to tv_sell_price_5.
     */
    @NonNull
    public final AutofitTextView tvSellPrice1;

    @NonNull
    public final AutofitTextView tvSellPrice2;

    @NonNull
    public final AutofitTextView tvSellPrice3;

    @NonNull
    public final AutofitTextView tvSellPrice4;

    @NonNull
    public final AutofitTextView tvSellPrice5;

    /**
     * Sell volume views 1 to 5, found by ids tv_sell_vol_1 to tv_sell_vol_5.
     */
    @NonNull
    public final AutofitTextView tvSellVol1;

    @NonNull
    public final AutofitTextView tvSellVol2;

    @NonNull
    public final AutofitTextView tvSellVol3;

    @NonNull
    public final AutofitTextView tvSellVol4;

    @NonNull
    public final AutofitTextView tvSellVol5;

    /**
     * Takes the root and all thirty child views in the order bind collects them. It does no checks
     * of its own and relies on bind having already rejected every null.
     */
    private LayoutStockTradeInfoViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBuy1, @NonNull LinearLayout llBuy2,
            @NonNull LinearLayout llBuy3, @NonNull LinearLayout llBuy4,
            @NonNull LinearLayout llBuy5, @NonNull LinearLayout llSell1,
            @NonNull LinearLayout llSell2, @NonNull LinearLayout llSell3,
            @NonNull LinearLayout llSell4, @NonNull LinearLayout llSell5,
            @NonNull AutofitTextView tvBuyPrice1, @NonNull AutofitTextView tvBuyPrice2,
            @NonNull AutofitTextView tvBuyPrice3, @NonNull AutofitTextView tvBuyPrice4,
            @NonNull AutofitTextView tvBuyPrice5, @NonNull AutofitTextView tvBuyVol1,
            @NonNull AutofitTextView tvBuyVol2, @NonNull AutofitTextView tvBuyVol3,
            @NonNull AutofitTextView tvBuyVol4, @NonNull AutofitTextView tvBuyVol5,
            @NonNull AutofitTextView tvSellPrice1, @NonNull AutofitTextView tvSellPrice2,
            @NonNull AutofitTextView tvSellPrice3, @NonNull AutofitTextView tvSellPrice4,
            @NonNull AutofitTextView tvSellPrice5, @NonNull AutofitTextView tvSellVol1,
            @NonNull AutofitTextView tvSellVol2, @NonNull AutofitTextView tvSellVol3,
            @NonNull AutofitTextView tvSellVol4, @NonNull AutofitTextView tvSellVol5) {
        this.rootView = rootView;
        this.llBuy1 = llBuy1;
        this.llBuy2 = llBuy2;
        this.llBuy3 = llBuy3;
        this.llBuy4 = llBuy4;
        this.llBuy5 = llBuy5;
        this.llSell1 = llSell1;
        this.llSell2 = llSell2;
        this.llSell3 = llSell3;
        this.llSell4 = llSell4;
        this.llSell5 = llSell5;
        this.tvBuyPrice1 = tvBuyPrice1;
        this.tvBuyPrice2 = tvBuyPrice2;
        this.tvBuyPrice3 = tvBuyPrice3;
        this.tvBuyPrice4 = tvBuyPrice4;
        this.tvBuyPrice5 = tvBuyPrice5;
        this.tvBuyVol1 = tvBuyVol1;
        this.tvBuyVol2 = tvBuyVol2;
        this.tvBuyVol3 = tvBuyVol3;
        this.tvBuyVol4 = tvBuyVol4;
        this.tvBuyVol5 = tvBuyVol5;
        this.tvSellPrice1 = tvSellPrice1;
        this.tvSellPrice2 = tvSellPrice2;
        this.tvSellPrice3 = tvSellPrice3;
        this.tvSellPrice4 = tvSellPrice4;
        this.tvSellPrice5 = tvSellPrice5;
        this.tvSellVol1 = tvSellVol1;
        this.tvSellVol2 = tvSellVol2;
        this.tvSellVol3 = tvSellVol3;
        this.tvSellVol4 = tvSellVol4;
        this.tvSellVol5 = tvSellVol5;
    }

    /**
     * Narrows the ViewBinding return type, so callers get a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStockTradeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflater has no parent to build layout
        // params for the root from, and the root comes back detached. The caller must add it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStockTradeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params for the
        // root. The inflater still returns the inflated root rather than the parent, and bind
        // needs that root to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.layout_stock_trade_info_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so freshly inflated views and views passed in by
        // callers go through the same lookups.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose descendants carry every id below. A root of another
     * type fails at the cast in the return statement, and only after all thirty lookups succeed.
     */
    @NonNull
    public static LayoutStockTradeInfoViewBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error code after
        // it, with id still set to the view that was not found. Without it the throw would be
        // repeated thirty times.
        missingId: {
            // Lookups run in a fixed order: buy layouts, sell layouts, buy prices, buy volumes,
            // sell prices, sell volumes. If several ids are absent, only the first in this order
            // is reported.
            id = R.id.ll_buy_1;
            LinearLayout llBuy1 = ViewBindings.findChildViewById(rootView, id);
            // A null here means no descendant of rootView has the id. A view that has the id but
            // is of another type fails with a ClassCastException at the assignment instead of
            // taking this path.
            if (llBuy1 == null) {
                break missingId;
            }

            id = R.id.ll_buy_2;
            LinearLayout llBuy2 = ViewBindings.findChildViewById(rootView, id);
            if (llBuy2 == null) {
                break missingId;
            }

            id = R.id.ll_buy_3;
            LinearLayout llBuy3 = ViewBindings.findChildViewById(rootView, id);
            if (llBuy3 == null) {
                break missingId;
            }

            id = R.id.ll_buy_4;
            LinearLayout llBuy4 = ViewBindings.findChildViewById(rootView, id);
            if (llBuy4 == null) {
                break missingId;
            }

            id = R.id.ll_buy_5;
            LinearLayout llBuy5 = ViewBindings.findChildViewById(rootView, id);
            if (llBuy5 == null) {
                break missingId;
            }

            id = R.id.ll_sell_1;
            LinearLayout llSell1 = ViewBindings.findChildViewById(rootView, id);
            if (llSell1 == null) {
                break missingId;
            }

            id = R.id.ll_sell_2;
            LinearLayout llSell2 = ViewBindings.findChildViewById(rootView, id);
            if (llSell2 == null) {
                break missingId;
            }

            id = R.id.ll_sell_3;
            LinearLayout llSell3 = ViewBindings.findChildViewById(rootView, id);
            if (llSell3 == null) {
                break missingId;
            }

            id = R.id.ll_sell_4;
            LinearLayout llSell4 = ViewBindings.findChildViewById(rootView, id);
            if (llSell4 == null) {
                break missingId;
            }

            id = R.id.ll_sell_5;
            LinearLayout llSell5 = ViewBindings.findChildViewById(rootView, id);
            if (llSell5 == null) {
                break missingId;
            }

            // The price and volume text views follow, checked with the same null test as the
            // layouts above.
            id = R.id.tv_buy_price_1;
            AutofitTextView tvBuyPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_buy_price_2;
            AutofitTextView tvBuyPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_buy_price_3;
            AutofitTextView tvBuyPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_buy_price_4;
            AutofitTextView tvBuyPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPrice4 == null) {
                break missingId;
            }

            id = R.id.tv_buy_price_5;
            AutofitTextView tvBuyPrice5 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPrice5 == null) {
                break missingId;
            }

            id = R.id.tv_buy_vol_1;
            AutofitTextView tvBuyVol1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyVol1 == null) {
                break missingId;
            }

            id = R.id.tv_buy_vol_2;
            AutofitTextView tvBuyVol2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyVol2 == null) {
                break missingId;
            }

            id = R.id.tv_buy_vol_3;
            AutofitTextView tvBuyVol3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyVol3 == null) {
                break missingId;
            }

            id = R.id.tv_buy_vol_4;
            AutofitTextView tvBuyVol4 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyVol4 == null) {
                break missingId;
            }

            id = R.id.tv_buy_vol_5;
            AutofitTextView tvBuyVol5 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyVol5 == null) {
                break missingId;
            }

            id = R.id.tv_sell_price_1;
            AutofitTextView tvSellPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_sell_price_2;
            AutofitTextView tvSellPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_sell_price_3;
            AutofitTextView tvSellPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_sell_price_4;
            AutofitTextView tvSellPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPrice4 == null) {
                break missingId;
            }

            id = R.id.tv_sell_price_5;
            AutofitTextView tvSellPrice5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPrice5 == null) {
                break missingId;
            }

            id = R.id.tv_sell_vol_1;
            AutofitTextView tvSellVol1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellVol1 == null) {
                break missingId;
            }

            id = R.id.tv_sell_vol_2;
            AutofitTextView tvSellVol2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellVol2 == null) {
                break missingId;
            }

            id = R.id.tv_sell_vol_3;
            AutofitTextView tvSellVol3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellVol3 == null) {
                break missingId;
            }

            id = R.id.tv_sell_vol_4;
            AutofitTextView tvSellVol4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellVol4 == null) {
                break missingId;
            }

            // This is the last of the thirty lookups; passing it means no required view is
            // missing.
            id = R.id.tv_sell_vol_5;
            AutofitTextView tvSellVol5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellVol5 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, so all NonNull fields hold real
            // views.
            return new LayoutStockTradeInfoViewBinding((LinearLayout) rootView, llBuy1, llBuy2,
                    llBuy3, llBuy4, llBuy5, llSell1, llSell2, llSell3, llSell4, llSell5,
                    tvBuyPrice1, tvBuyPrice2, tvBuyPrice3, tvBuyPrice4, tvBuyPrice5, tvBuyVol1,
                    tvBuyVol2, tvBuyVol3, tvBuyVol4, tvBuyVol5, tvSellPrice1, tvSellPrice2,
                    tvSellPrice3, tvSellPrice4, tvSellPrice5, tvSellVol1, tvSellVol2, tvSellVol3,
                    tvSellVol4, tvSellVol5);
        }
        // id holds the last id tried, which is the one that failed. getResourceName turns it into
        // a full resource name; for example, a missing ll_buy_3 gives a name ending in
        // id/ll_buy_3.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
