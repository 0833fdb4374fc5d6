/*
 * Shows a five-level order book as paired ask and bid rows of price and volume text, and never
 * hides any row. The constructors funnel into the three-argument one, which inflates the layout
 * and binds the twenty text cells. refreshViewData then writes each level of a BidAsksBean list
 * into those cells, choosing a branch by list size and filling levels the list lacks with the
 * default_text placeholder. Volumes go through getVolStr, which uses one fixed scale. Prices go
 * through TBTextUtils.float2String for a single-level list and through String.valueOf for longer
 * lists.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.BidAsksBean;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class StockTradeInfoView extends LinearLayout {
    /**
     * Holds what inflate returns. With this view as root, LayoutInflater attaches the layout's
     * children and returns the root itself, so the findViewById calls search this view.
     */
    private View view;
    LinearLayout llBuy1, llBuy2, llBuy3, llBuy4, llBuy5, llSell1, llSell2, llSell3, llSell4, llSell5;
    /**
     * Ask-side price and volume cells for levels 1 to 5, where level n shows list element n-1. The
     * tvBuy fields below are the matching bid-side cells.
     */
    AutofitTextView tvSellPrice1;
    AutofitTextView tvSellVol1;
    AutofitTextView tvSellPrice2;
    AutofitTextView tvSellVol2;
    AutofitTextView tvSellPrice3;
    AutofitTextView tvSellVol3;
    AutofitTextView tvSellPrice4;
    AutofitTextView tvSellVol4;
    AutofitTextView tvSellPrice5;
    AutofitTextView tvSellVol5;
    AutofitTextView tvBuyPrice1;
    AutofitTextView tvBuyVol1;
    AutofitTextView tvBuyPrice2;
    AutofitTextView tvBuyVol2;
    AutofitTextView tvBuyPrice3;
    AutofitTextView tvBuyVol3;
    AutofitTextView tvBuyPrice4;
    AutofitTextView tvBuyVol4;
    AutofitTextView tvBuyPrice5;
    AutofitTextView tvBuyVol5;

    public StockTradeInfoView(Context context) {
        // Chains through the two-argument constructor to the three-argument one, so the layout
        // gets inflated.
        this(context, null);
    }

    public StockTradeInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockTradeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating after super is what gives every text field a value. refreshViewData calls
        // setText on these fields without null checks.
        initView(context);
    }

    public StockTradeInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    private void initView(Context context) {
        // The ids looked up below must exist in layout_stock_trade_info_view. Any id that is
        // missing leaves its field null.
        view = LayoutInflater.from(context).inflate(R.layout.layout_stock_trade_info_view, this);
        tvSellPrice1 = view.findViewById(R.id.tv_sell_price_1);
        tvSellVol1 = view.findViewById(R.id.tv_sell_vol_1);
        tvSellPrice2 = view.findViewById(R.id.tv_sell_price_2);
        tvSellVol2 = view.findViewById(R.id.tv_sell_vol_2);
        tvSellPrice3 = view.findViewById(R.id.tv_sell_price_3);
        tvSellVol3 = view.findViewById(R.id.tv_sell_vol_3);
        tvSellPrice4 = view.findViewById(R.id.tv_sell_price_4);
        tvSellVol4 = view.findViewById(R.id.tv_sell_vol_4);
        tvSellPrice5 = view.findViewById(R.id.tv_sell_price_5);
        tvSellVol5 = view.findViewById(R.id.tv_sell_vol_5);
        tvBuyPrice1 = view.findViewById(R.id.tv_buy_price_1);
        tvBuyVol1 = view.findViewById(R.id.tv_buy_vol_1);
        tvBuyPrice2 = view.findViewById(R.id.tv_buy_price_2);
        tvBuyVol2 = view.findViewById(R.id.tv_buy_vol_2);
        tvBuyPrice3 = view.findViewById(R.id.tv_buy_price_3);
        tvBuyVol3 = view.findViewById(R.id.tv_buy_vol_3);
        tvBuyPrice4 = view.findViewById(R.id.tv_buy_price_4);
        tvBuyVol4 = view.findViewById(R.id.tv_buy_vol_4);
        tvBuyPrice5 = view.findViewById(R.id.tv_buy_price_5);
        tvBuyVol5 = view.findViewById(R.id.tv_buy_vol_5);
    }

    /**
     * Element i of list is price level i+1 and carries both its bid and ask. A null or empty list
     * returns without touching any text. Every size is drawn, and elements past the fifth are
     * ignored; levels the list lacks show the placeholder.
     */
    public void refreshViewData(List<BidAsksBean> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        // Only row 1 gets data here; rows 2 to 5 get the placeholder.
        if (list.size() == 1) {
            BidAsksBean bidAsksBean1 = list.get(0);
            tvBuyVol1.setText(getVolStr(bidAsksBean1.getBidVol()));
            // This branch formats prices with TBTextUtils.float2String. Every other branch applies
            // String.valueOf to the getter's result, so a change to price formatting has to be
            // made in both places.
            tvBuyPrice1.setText(TBTextUtils.float2String(bidAsksBean1.getBid()));
            tvSellPrice1.setText(TBTextUtils.float2String(bidAsksBean1.getAsk()));
            tvSellVol1.setText(getVolStr(bidAsksBean1.getAskVol()));
            tvSellPrice2.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol2.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice2.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol2.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));
        } else if (list.size() == 2) {
            BidAsksBean bidAsksBean1 = list.get(0);
            BidAsksBean bidAsksBean2 = list.get(1);
            tvSellPrice1.setText(String.valueOf(bidAsksBean1.getAsk()));
            tvSellVol1.setText(getVolStr(bidAsksBean1.getAskVol()));
            tvSellPrice2.setText(String.valueOf(bidAsksBean2.getAsk()));
            tvSellVol2.setText(getVolStr(bidAsksBean2.getAskVol()));
            tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice1.setText(String.valueOf(bidAsksBean1.getBid()));
            tvBuyVol1.setText(getVolStr(bidAsksBean1.getBidVol()));
            tvBuyPrice2.setText(String.valueOf(bidAsksBean2.getBid()));
            tvBuyVol2.setText(getVolStr(bidAsksBean2.getBidVol()));
            tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));
        } else if (list.size() >= 5) {
            BidAsksBean bidAsksBean1 = list.get(0);
            BidAsksBean bidAsksBean2 = list.get(1);
            BidAsksBean bidAsksBean3 = list.get(2);
            BidAsksBean bidAsksBean4 = list.get(3);
            BidAsksBean bidAsksBean5 = list.get(4);
            tvSellPrice1.setText(String.valueOf(bidAsksBean1.getAsk()));
            tvSellVol1.setText(getVolStr(bidAsksBean1.getAskVol()));
            tvSellPrice2.setText(String.valueOf(bidAsksBean2.getAsk()));
            tvSellVol2.setText(getVolStr(bidAsksBean2.getAskVol()));
            tvSellPrice3.setText(String.valueOf(bidAsksBean3.getAsk()));
            tvSellVol3.setText(getVolStr(bidAsksBean3.getAskVol()));
            tvSellPrice4.setText(String.valueOf(bidAsksBean4.getAsk()));
            tvSellVol4.setText(getVolStr(bidAsksBean4.getAskVol()));
            tvSellPrice5.setText(String.valueOf(bidAsksBean5.getAsk()));
            tvSellVol5.setText(getVolStr(bidAsksBean5.getAskVol()));
            tvBuyPrice1.setText(String.valueOf(bidAsksBean1.getBid()));
            tvBuyVol1.setText(getVolStr(bidAsksBean1.getBidVol()));
            tvBuyPrice2.setText(String.valueOf(bidAsksBean2.getBid()));
            tvBuyVol2.setText(getVolStr(bidAsksBean2.getBidVol()));
            tvBuyPrice3.setText(String.valueOf(bidAsksBean3.getBid()));
            tvBuyVol3.setText(getVolStr(bidAsksBean3.getBidVol()));
            tvBuyPrice4.setText(String.valueOf(bidAsksBean4.getBid()));
            tvBuyVol4.setText(getVolStr(bidAsksBean4.getBidVol()));
            tvBuyPrice5.setText(String.valueOf(bidAsksBean5.getBid()));
            tvBuyVol5.setText(getVolStr(bidAsksBean5.getBidVol()));
        } else {
            tvSellPrice1.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol1.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice2.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol2.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice1.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol1.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice2.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol2.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));

            // Four slots are enough because this branch sees at most four elements. Index i
            // matches list index i, so for size 4 slots 0 to 3 are written.
            AutofitTextView[] sellPrices = {tvSellPrice1, tvSellPrice2, tvSellPrice3, tvSellPrice4};
            AutofitTextView[] sellVols = {tvSellVol1, tvSellVol2, tvSellVol3, tvSellVol4};
            AutofitTextView[] buyPrices = {tvBuyPrice1, tvBuyPrice2, tvBuyPrice3, tvBuyPrice4};
            AutofitTextView[] buyVols = {tvBuyVol1, tvBuyVol2, tvBuyVol3, tvBuyVol4};
            for (int i = 0; i < list.size(); i++) {
                BidAsksBean bidAsksBean = list.get(i);
                sellPrices[i].setText(String.valueOf(bidAsksBean.getAsk()));
                sellVols[i].setText(getVolStr(bidAsksBean.getAskVol()));
                buyPrices[i].setText(String.valueOf(bidAsksBean.getBid()));
                buyVols[i].setText(getVolStr(bidAsksBean.getBidVol()));
            }
        }

    }

    /**
     * Picks a text colour by comparing a value with a reference. A value of zero gives
     * main_text_color whatever preData is; a higher value gives text_red, a lower one text_green,
     * and an equal one main_text_color. For example, 5.1 against 5.0 gives text_red.
     */
    private int getTextColor(float tempData, float preData) {
        if (tempData == 0) {
            return ResourceUtils.getColor(R.color.main_text_color);
        }
        if (tempData > preData) {
            return ResourceUtils.getColor(R.color.text_red);
        }
        if (tempData < preData) {
            return ResourceUtils.getColor(R.color.text_green);
        }
        return ResourceUtils.getColor(R.color.main_text_color);
    }

    /**
     * The int and long overloads produce the same text. Java picks one at compile time from the
     * declared type of the argument, which here is the return type of getBidVol or getAskVol.
     * Above 1,000,000 the text is vol / 1,000,000 with two decimals and a " 万" suffix, so
     * 3,456,789 gives "3.46 万". Otherwise it is vol / 100 by integer division, so 999 gives "9"
     * and 50 gives "0".
     */
    private String getVolStr(int vol) {
        if (vol > 1000000) {
            return String.format("%1.2f 万", (vol * 1.f / 1000000));
        } else return String.valueOf(vol / 100);
    }
    /**
     * Same thresholds and arithmetic as the int overload, so exactly 1,000,000 gives "10000" with
     * either one. String.format uses the default locale for the decimal separator.
     */
    private String getVolStr(long vol) {
        if (vol > 1000000L) {
            return String.format("%1.2f 万", (vol * 1.f / 1000000));
        } else return String.valueOf(vol / 100);
    }
}
