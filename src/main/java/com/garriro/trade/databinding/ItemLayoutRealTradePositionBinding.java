/*
 * Wraps one inflated position-row layout and exposes its 30 required child views as final fields,
 * so callers reach them without repeated lookups. Control enters through inflate, which inflates
 * the layout and hands the root to bind, or through bind directly on a view inflated elsewhere.
 * bind searches the root's descendants once for each ID. Only when all 30 are present does it call
 * the private constructor; otherwise it throws before any binding exists. The resulting object
 * holds nothing but these view references and never reassigns them.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot satisfies ViewBinding
 * and returns the RelativeLayout that every field was found under.
 */
public final class ItemLayoutRealTradePositionBinding implements ViewBinding {
    /**
     * Root view, kept private and reached through getRoot; bind casts the incoming view to
     * RelativeLayout, so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is a descendant of rootView and is non-null once construction
     * finishes. Each is final, so the binding always points at the same view instances it was
     * built with.
     */
    @NonNull
    public final TbTextView div;

    @NonNull
    public final TbTextView divUsable;

    @NonNull
    public final ImageView imgWinLoss;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llMore;

    /**
     * Typed as SwipeHorizontalScrollView, so the view with ID swipeHorizontalView must be that
     * class or a subclass; any other type fails the cast in bind.
     */
    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TbTextView tvAccountName;

    @NonNull
    public final TbTextView tvCloseAll;

    @NonNull
    public final TbTextView tvCloseProfitC;

    @NonNull
    public final TbTextView tvCloseProfito;

    @NonNull
    public final TbTextView tvCloseProfits;

    @NonNull
    public final TbTextView tvContractName;

    @NonNull
    public final TbTextView tvLock;

    @NonNull
    public final TbTextView tvLongCostPrice;

    @NonNull
    public final TbTextView tvLongMarketValue;

    @NonNull
    public final TbTextView tvLongOpenPrice;

    @NonNull
    public final TbTextView tvLongUsable;

    @NonNull
    public final TbTextView tvLongVolume;

    @NonNull
    public final TbTextView tvMargin;

    @NonNull
    public final TbTextView tvNegative;

    @NonNull
    public final TbTextView tvShortCostPrice;

    @NonNull
    public final TbTextView tvShortMarketValue;

    @NonNull
    public final TbTextView tvShortOpenPrice;

    @NonNull
    public final TbTextView tvShortUsable;

    @NonNull
    public final TbTextView tvShortVolume;

    @NonNull
    public final TbTextView tvStopOrder;

    @NonNull
    public final TbTextView tvTodayProfit;

    @NonNull
    public final TbTextView tvTodayProfitc;

    @NonNull
    public final TbTextView tvTodayProfito;

    @NonNull
    public final TbTextView tvTodayProfits;

    /**
     * Only stores references; all existence and type checks happen in bind before this runs, which
     * is why no argument is null-checked here.
     */
    private ItemLayoutRealTradePositionBinding(@NonNull RelativeLayout rootView, @NonNull TbTextView div,
            @NonNull TbTextView divUsable, @NonNull ImageView imgWinLoss, @NonNull LinearLayout llItem,
            @NonNull LinearLayout llMore, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
            @NonNull TbTextView tvAccountName, @NonNull TbTextView tvCloseAll, @NonNull TbTextView tvCloseProfitC,
            @NonNull TbTextView tvCloseProfito, @NonNull TbTextView tvCloseProfits, @NonNull TbTextView tvContractName,
            @NonNull TbTextView tvLock, @NonNull TbTextView tvLongCostPrice, @NonNull TbTextView tvLongMarketValue,
            @NonNull TbTextView tvLongOpenPrice, @NonNull TbTextView tvLongUsable, @NonNull TbTextView tvLongVolume,
            @NonNull TbTextView tvMargin, @NonNull TbTextView tvNegative, @NonNull TbTextView tvShortCostPrice,
            @NonNull TbTextView tvShortMarketValue, @NonNull TbTextView tvShortOpenPrice,
            @NonNull TbTextView tvShortUsable, @NonNull TbTextView tvShortVolume, @NonNull TbTextView tvStopOrder,
            @NonNull TbTextView tvTodayProfit, @NonNull TbTextView tvTodayProfitc, @NonNull TbTextView tvTodayProfito,
            @NonNull TbTextView tvTodayProfits) {
        this.rootView = rootView;
        this.div = div;
        this.divUsable = divUsable;
        this.imgWinLoss = imgWinLoss;
        this.llItem = llItem;
        this.llMore = llMore;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvAccountName = tvAccountName;
        this.tvCloseAll = tvCloseAll;
        this.tvCloseProfitC = tvCloseProfitC;
        this.tvCloseProfito = tvCloseProfito;
        this.tvCloseProfits = tvCloseProfits;
        this.tvContractName = tvContractName;
        this.tvLock = tvLock;
        this.tvLongCostPrice = tvLongCostPrice;
        this.tvLongMarketValue = tvLongMarketValue;
        this.tvLongOpenPrice = tvLongOpenPrice;
        this.tvLongUsable = tvLongUsable;
        this.tvLongVolume = tvLongVolume;
        this.tvMargin = tvMargin;
        this.tvNegative = tvNegative;
        this.tvShortCostPrice = tvShortCostPrice;
        this.tvShortMarketValue = tvShortMarketValue;
        this.tvShortOpenPrice = tvShortOpenPrice;
        this.tvShortUsable = tvShortUsable;
        this.tvShortVolume = tvShortVolume;
        this.tvStopOrder = tvStopOrder;
        this.tvTodayProfit = tvTodayProfit;
        this.tvTodayProfitc = tvTodayProfitc;
        this.tvTodayProfito = tvTodayProfito;
        this.tvTodayProfits = tvTodayProfits;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
     * cast; after inflate with attachToParent true, this view already sits inside that parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes get no parent to turn them into
     * layout params; a caller adding the view to a container later must supply those.
     */
    @NonNull
    public static ItemLayoutRealTradePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemLayoutRealTradePositionBinding.inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly; null with true throws NullPointerException.
     */
    @NonNull
    public static ItemLayoutRealTradePositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent can build layout params from the
        // root's layout_* attributes while inflate still returns the layout's own root. With
        // attachToRoot true, inflate would return parent instead, and bind would then cast and
        // search the wrong view. The view is added manually only when asked.
        View root = inflater.inflate(R.layout.item_layout_real_trade_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemLayoutRealTradePositionBinding.bind(root);
    }

    @NonNull
    public static ItemLayoutRealTradePositionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block turns each failed lookup into a jump to the throw below, with id still
        // holding the ID just tried. Example: if the first 12 lookups succeed and tv_lock, the
        // 13th, is absent, id is R.id.tv_lock when the break runs. The message then names tv_lock,
        // and none of the 17 later IDs are searched.
        missingId: {
            id = R.id.div;
            // findChildViewById searches only below rootView, not rootView itself, and returns
            // null when no descendant has this ID.
            TbTextView div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
                break missingId;
            }

            id = R.id.divUsable;
            TbTextView divUsable = ViewBindings.findChildViewById(rootView, id);
            if (divUsable == null) {
                break missingId;
            }

            id = R.id.img_win_loss;
            // The lookup's result is assigned to the declared type without a check. A view with
            // this ID of another class therefore throws ClassCastException here instead of
            // reaching the missing-view path.
            ImageView imgWinLoss = ViewBindings.findChildViewById(rootView, id);
            if (imgWinLoss == null) {
                break missingId;
            }

            id = R.id.llItem;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.swipeHorizontalView;
            SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (swipeHorizontalView == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_close_all;
            TbTextView tvCloseAll = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseAll == null) {
                break missingId;
            }

            id = R.id.tv_close_profitC;
            TbTextView tvCloseProfitC = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseProfitC == null) {
                break missingId;
            }

            id = R.id.tv_close_profito;
            TbTextView tvCloseProfito = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseProfito == null) {
                break missingId;
            }

            id = R.id.tv_close_profits;
            TbTextView tvCloseProfits = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseProfits == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_lock;
            TbTextView tvLock = ViewBindings.findChildViewById(rootView, id);
            if (tvLock == null) {
                break missingId;
            }

            // IDs in this layout mix camelCase, such as tvLongCostPrice, and snake_case, such as
            // tv_long_usable. Each R.id constant must match the inflated layout's android:id
            // exactly, or the lookup returns null and bind throws.
            id = R.id.tvLongCostPrice;
            TbTextView tvLongCostPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLongCostPrice == null) {
                break missingId;
            }

            id = R.id.tvLongMarketValue;
            TbTextView tvLongMarketValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLongMarketValue == null) {
                break missingId;
            }

            id = R.id.tvLongOpenPrice;
            TbTextView tvLongOpenPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLongOpenPrice == null) {
                break missingId;
            }

            id = R.id.tv_long_usable;
            TbTextView tvLongUsable = ViewBindings.findChildViewById(rootView, id);
            if (tvLongUsable == null) {
                break missingId;
            }

            id = R.id.tv_long_volume;
            TbTextView tvLongVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvLongVolume == null) {
                break missingId;
            }

            id = R.id.tvMargin;
            TbTextView tvMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvMargin == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            TbTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tvShortCostPrice;
            TbTextView tvShortCostPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvShortCostPrice == null) {
                break missingId;
            }

            id = R.id.tvShortMarketValue;
            TbTextView tvShortMarketValue = ViewBindings.findChildViewById(rootView, id);
            if (tvShortMarketValue == null) {
                break missingId;
            }

            id = R.id.tvShortOpenPrice;
            TbTextView tvShortOpenPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvShortOpenPrice == null) {
                break missingId;
            }

            id = R.id.tv_short_usable;
            TbTextView tvShortUsable = ViewBindings.findChildViewById(rootView, id);
            if (tvShortUsable == null) {
                break missingId;
            }

            id = R.id.tv_short_volume;
            TbTextView tvShortVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvShortVolume == null) {
                break missingId;
            }

            id = R.id.tv_stop_order;
            TbTextView tvStopOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvStopOrder == null) {
                break missingId;
            }

            id = R.id.tv_today_profit;
            TbTextView tvTodayProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayProfit == null) {
                break missingId;
            }

            id = R.id.tv_today_profitc;
            TbTextView tvTodayProfitc = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayProfitc == null) {
                break missingId;
            }

            id = R.id.tv_today_profito;
            TbTextView tvTodayProfito = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayProfito == null) {
                break missingId;
            }

            id = R.id.tv_today_profits;
            TbTextView tvTodayProfits = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayProfits == null) {
                break missingId;
            }

            // Reached only after all 30 lookups returned non-null; the root cast to RelativeLayout
            // throws ClassCastException if the layout's top element has another type.
            return new ItemLayoutRealTradePositionBinding((RelativeLayout) rootView, div, divUsable, imgWinLoss,
                    llItem, llMore, swipeHorizontalView, tvAccountName, tvCloseAll, tvCloseProfitC, tvCloseProfito,
                    tvCloseProfits, tvContractName, tvLock, tvLongCostPrice, tvLongMarketValue, tvLongOpenPrice,
                    tvLongUsable, tvLongVolume, tvMargin, tvNegative, tvShortCostPrice, tvShortMarketValue,
                    tvShortOpenPrice, tvShortUsable, tvShortVolume, tvStopOrder, tvTodayProfit, tvTodayProfitc,
                    tvTodayProfito, tvTodayProfits);
        }
        // getResourceName gives the full name in package:type/entry form, for example ending in
        // id/tv_lock, so the failing element can be found without decoding the integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a binding is never built with some views missing;
        // callers of both inflate and bind see this same exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
