/*
 * Shows a five-level bid/ask ladder with a price cell and a volume cell for each sell and buy
 * level, inflated from a layout into this LinearLayout. The constructors inflate the layout and
 * cache the twenty cells once. refreshViewData writes text chosen by list size, with index 0 as
 * level 1, and getVolStr turns each volume into display text. No row visibility changes in this
 * code. Every branch after the empty check writes all twenty cells, so levels without data show
 * the placeholder string.
 */
package com.garriro.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garriro.bean.BidAsksBean;
import com.garriro.chart.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class StockTradeInfoView extends LinearLayout {
    private View view;
    /**
     * Cells for sell levels 1-5 and buy levels 1-5. They are package-private and are assigned only
     * by initView.
     */
    AutofitTextView tvSellPrice5, tvSellVol5, tvSellPrice4, tvSellVol4, tvSellPrice3, tvSellVol3, tvSellPrice2, tvSellVol2,
            tvSellPrice1, tvSellVol1, tvBuyPrice1, tvBuyVol1, tvBuyPrice2, tvBuyVol2, tvBuyPrice3, tvBuyVol3,
            tvBuyPrice4, tvBuyVol4, tvBuyPrice5, tvBuyVol5;
    LinearLayout llSell5,llSell4,llSell3,llSell2,llSell1,llBuy1,llBuy2,llBuy3,llBuy4,llBuy5;

    public StockTradeInfoView(Context context) {
        this(context, null);
    }

    public StockTradeInfoView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr. Every constructor calls initView once, so the cells are ready
        // before any refresh.
        this(context, attrs, -1);
    }

    public StockTradeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public StockTradeInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this makes view the widget itself. Each tv_* ID must exist in the layout,
        // or its field stays null and refreshViewData throws on first use.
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

    public void refreshViewData(List<BidAsksBean> bidAsksBeans) {
        // A null or empty list returns without touching any cell, so the previous values stay on
        // screen.
        if (bidAsksBeans == null || bidAsksBeans.size() <= 0) {
            return;
        }
        // One level fills the four level-1 cells. The other sixteen cells get the placeholder
        // text.
        if (bidAsksBeans.size() == 1) {
            BidAsksBean bidAsksBean = bidAsksBeans.get(0);
            tvBuyVol1.setText(getVolStr(bidAsksBean.getBidVol()));
            // Only this branch formats prices with TBTextUtils.float2String; every other branch
            // uses String.valueOf.
            tvBuyPrice1.setText(TBTextUtils.float2String(bidAsksBean.getBid()));

            tvSellPrice1.setText(TBTextUtils.float2String(bidAsksBean.getAsk()));
            tvSellVol1.setText(getVolStr(bidAsksBean.getAskVol()));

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
        } else if (bidAsksBeans.size() == 2) {
            BidAsksBean bidAsksBean0 = bidAsksBeans.get(0);
            BidAsksBean bidAsksBean1 = bidAsksBeans.get(1);
            // String.valueOf prints the getter's value with Java's default number conversion, not
            // with a fixed count of decimals.
            tvSellPrice1.setText(String.valueOf(bidAsksBean0.getAsk()));
            tvSellVol1.setText(getVolStr(bidAsksBean0.getAskVol()));

            tvSellPrice2.setText(String.valueOf(bidAsksBean1.getAsk()));
            tvSellVol2.setText(getVolStr(bidAsksBean1.getAskVol()));

            tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));

            tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));

            tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));

            tvBuyPrice1.setText(String.valueOf(bidAsksBean0.getBid()));
            tvBuyVol1.setText(getVolStr(bidAsksBean0.getBidVol()));
            tvBuyPrice2.setText(String.valueOf(bidAsksBean1.getBid()));
            tvBuyVol2.setText(getVolStr(bidAsksBean1.getBidVol()));

            tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));

            tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));

            tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));
        } else if (bidAsksBeans.size() >= 5) {
            BidAsksBean bidAsksBean0 = bidAsksBeans.get(0);
            BidAsksBean bidAsksBean1 = bidAsksBeans.get(1);
            BidAsksBean bidAsksBean2 = bidAsksBeans.get(2);
            BidAsksBean bidAsksBean3 = bidAsksBeans.get(3);
            BidAsksBean bidAsksBean4 = bidAsksBeans.get(4);

            tvSellPrice1.setText(String.valueOf(bidAsksBean0.getAsk()));
            tvSellVol1.setText(getVolStr(bidAsksBean0.getAskVol()));

            tvSellPrice2.setText(String.valueOf(bidAsksBean1.getAsk()));
            tvSellVol2.setText(getVolStr(bidAsksBean1.getAskVol()));

            tvSellPrice3.setText(String.valueOf(bidAsksBean2.getAsk()));
            tvSellVol3.setText(getVolStr(bidAsksBean2.getAskVol()));

            tvSellPrice4.setText(String.valueOf(bidAsksBean3.getAsk()));
            tvSellVol4.setText(getVolStr(bidAsksBean3.getAskVol()));

            tvSellPrice5.setText(String.valueOf(bidAsksBean4.getAsk()));
            tvSellVol5.setText(getVolStr(bidAsksBean4.getAskVol()));

            tvBuyPrice1.setText(String.valueOf(bidAsksBean0.getBid()));
            tvBuyVol1.setText(getVolStr(bidAsksBean0.getBidVol()));
            tvBuyPrice2.setText(String.valueOf(bidAsksBean1.getBid()));
            tvBuyVol2.setText(getVolStr(bidAsksBean1.getBidVol()));
            tvBuyPrice3.setText(String.valueOf(bidAsksBean2.getBid()));
            tvBuyVol3.setText(getVolStr(bidAsksBean2.getBidVol()));

            tvBuyPrice4.setText(String.valueOf(bidAsksBean3.getBid()));
            tvBuyVol4.setText(getVolStr(bidAsksBean3.getBidVol()));

            tvBuyPrice5.setText(String.valueOf(bidAsksBean4.getBid()));
            tvBuyVol5.setText(getVolStr(bidAsksBean4.getBidVol()));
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

            // Index i maps to level i+1. Four slots are enough because the size is 3 or 4 in this
            // branch.
            AutofitTextView[] sellPrices = {tvSellPrice1, tvSellPrice2, tvSellPrice3, tvSellPrice4};
            AutofitTextView[] sellVols = {tvSellVol1, tvSellVol2, tvSellVol3, tvSellVol4};
            AutofitTextView[] buyPrices = {tvBuyPrice1, tvBuyPrice2, tvBuyPrice3, tvBuyPrice4};
            AutofitTextView[] buyVols = {tvBuyVol1, tvBuyVol2, tvBuyVol3, tvBuyVol4};
            for (int i = 0; i < bidAsksBeans.size(); i++) {
                BidAsksBean bidAsksBean = bidAsksBeans.get(i);
                sellPrices[i].setText(String.valueOf(bidAsksBean.getAsk()));
                sellVols[i].setText(getVolStr(bidAsksBean.getAskVol()));
                buyPrices[i].setText(String.valueOf(bidAsksBean.getBid()));
                buyVols[i].setText(getVolStr(bidAsksBean.getBidVol()));
            }
        }
    }

    private int getTextColor(float newPrice, float pre_close) {
        int textColor;
        if (newPrice == 0) {
            textColor = ResourceUtils.getColor(R.color.text_normal);
        } else if (newPrice > pre_close) {
            textColor = ResourceUtils.getColor(R.color.text_red);
        } else if (newPrice < pre_close) {
            textColor = ResourceUtils.getColor(R.color.text_green);
        } else {
            textColor = ResourceUtils.getColor(R.color.text_normal);
        }

        return textColor;
    }

    /**
     * Both getVolStr overloads produce the same text, and Java picks one from the static type of
     * the bean getter's result. Volumes above 1,000,000 are divided by 1e6 and suffixed 万; others
     * print vol / 100 with truncation. For example, 2,345,678 gives "2.35 万" and 999,999 gives
     * "9999".
     */
    private String getVolStr(int vol) {
        String volStr = null;
        if (vol > 1000000) {
            volStr = String.format("%1.2f 万", vol * 1.0f / 1000000);
        } else {
            volStr = String.valueOf(vol / 100);
        }
        return volStr;
    }

    /**
     * Same rule for long input. There is no 亿 tier, so 5,000,000,000 prints as "5000.00 万".
     */
    private String getVolStr(long vol) {
        String volStr = null;
        if (vol > 1000000) {
            volStr = String.format("%1.2f 万", vol * 1.0f / 1000000);
        } else {
            volStr = String.valueOf(vol / 100);
        }
        return volStr;
    }
}
