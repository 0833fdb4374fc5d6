/*
 * Shows a bid/ask ladder of up to five levels, where each sell level and each buy level has a row
 * with a price cell and a volume cell, all inflated from a layout into this LinearLayout. The
 * constructors inflate the layout once and cache every cell and row. refreshViewData then takes a
 * list whose index 0 is level 1 and picks a mode from the list size and a single-level switch. It
 * writes formatted prices and volumes and shows or hides whole rows. The stock flag it stores is
 * shared with getVolStr, so volume text follows the flag passed in the latest refresh.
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
import com.garriro.common.util.Utils;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class StockTradeInfoSmallView extends LinearLayout {
    private View view;
    /**
     * Price and volume cells for sell levels 1-5 and buy levels 1-5. They are package-private, so
     * classes in this package can reach them once initView has run.
     */
    AutofitTextView tvSellPrice5, tvSellVol5, tvSellPrice4, tvSellVol4, tvSellPrice3, tvSellVol3, tvSellPrice2, tvSellVol2,
            tvSellPrice1, tvSellVol1, tvBuyPrice1, tvBuyVol1, tvBuyPrice2, tvBuyVol2, tvBuyPrice3, tvBuyVol3,
            tvBuyPrice4, tvBuyVol4, tvBuyPrice5, tvBuyVol5;
    /**
     * Whole-row containers switched between VISIBLE and GONE; GONE removes a row from layout, so
     * fewer levels shrink the widget instead of leaving blank rows.
     */
    private LinearLayout llSell5, llSell4, llSell3, llSell2, llSell1, llBuy1, llBuy2, llBuy3, llBuy4, llBuy5;
    /**
     * Written at the start of every refreshViewData call and read by getVolStr to choose between
     * share-based and unscaled volume text.
     */
    private boolean mIsStock;//是股票（股票整数单位展示）

    public StockTradeInfoSmallView(Context context) {
        // Chains to the two-argument constructor, which passes -1 as defStyleAttr, so every
        // constructor reaches initView exactly once.
        this(context, null);
    }

    public StockTradeInfoSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockTradeInfoSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must finish before any refresh, because refreshViewData dereferences every
        // cached cell and row without null checks.
        initView(context);
    }

    public StockTradeInfoSmallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children to the widget, so view is the
        // widget itself. Each ID below must exist in that layout, or findViewById returns null and
        // the first refresh that touches the field throws.
        view = LayoutInflater.from(context).inflate(R.layout.layout_stock_trade_info_small_view, this);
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

        // Unlike the cells, these use an explicit cast, so each ID must name a LinearLayout or the
        // cast throws ClassCastException.
        llSell5 = (LinearLayout) view.findViewById(R.id.ll_sell_5);
        llSell4 = (LinearLayout) view.findViewById(R.id.ll_sell_4);
        llSell3 = (LinearLayout) view.findViewById(R.id.ll_sell_3);
        llSell2 = (LinearLayout) view.findViewById(R.id.ll_sell_2);
        llSell1 = (LinearLayout) view.findViewById(R.id.ll_sell_1);

        llBuy1 = (LinearLayout) view.findViewById(R.id.ll_buy_1);
        llBuy2 = (LinearLayout) view.findViewById(R.id.ll_buy_2);
        llBuy3 = (LinearLayout) view.findViewById(R.id.ll_buy_3);
        llBuy4 = (LinearLayout) view.findViewById(R.id.ll_buy_4);
        llBuy5 = (LinearLayout) view.findViewById(R.id.ll_buy_5);
    }

    /**
     * @param bidAsksBeans 五档数据，0 为第一档
     * @param decimals     小数点后位数
     * @param isStock      是否是股票，股票的单位是股（手 * 100），期货的单位是手 （手 * 1）
     * @param singleBtn    单档按钮
     */
    public void refreshViewData(List<BidAsksBean> bidAsksBeans, int decimals, boolean isStock, boolean singleBtn) {
        // The flag is stored before the empty check, so even a null or empty list updates it for
        // later volume formatting. That early return leaves every cell and row as the previous
        // refresh set it.
        mIsStock = isStock;
        if (bidAsksBeans == null || bidAsksBeans.isEmpty()) {
            return;
        }

        // Treats the book as single-level when level 2 reports an ask volume of 0. For example, a
        // five-entry list whose entry 1 has askVol 0 still takes the single-level branch below.
        boolean single = bidAsksBeans.size() > 1 && bidAsksBeans.get(1).getAskVol() == 0;
        // Single-level mode fills only the level-1 cells and leaves rows 1 visible. Rows 2-5 are
        // hidden with GONE, and their cells keep the text from the previous refresh.
        if (bidAsksBeans.size() == 1 || singleBtn || single) {
            BidAsksBean bidAsksBean = bidAsksBeans.get(0);
            tvBuyVol1.setText(getVolStr(bidAsksBean.getBidVol()));
            tvBuyPrice1.setText(Utils.getDecimalValueString(bidAsksBean.getBid(), decimals));

            tvSellPrice1.setText(Utils.getDecimalValueString(bidAsksBean.getAsk(), decimals));
            tvSellVol1.setText(getVolStr(bidAsksBean.getAskVol()));
            llSell5.setVisibility(GONE);
            llSell4.setVisibility(GONE);
            llSell3.setVisibility(GONE);
            llSell2.setVisibility(GONE);

            llSell1.setVisibility(VISIBLE);
            llBuy1.setVisibility(VISIBLE);
            llBuy2.setVisibility(GONE);
            llBuy3.setVisibility(GONE);
            llBuy4.setVisibility(GONE);
            llBuy5.setVisibility(GONE);
        } else if (bidAsksBeans.size() == 2) {
            BidAsksBean bidAsksBean0 = bidAsksBeans.get(0);
            BidAsksBean bidAsksBean1 = bidAsksBeans.get(1);
            tvSellPrice1.setText(Utils.getDecimalValueString(bidAsksBean0.getAsk(), decimals));
            tvSellVol1.setText(getVolStr(bidAsksBean0.getAskVol()));

            tvSellPrice2.setText(Utils.getDecimalValueString(bidAsksBean1.getAsk(), decimals));
            tvSellVol2.setText(getVolStr(bidAsksBean1.getAskVol()));

            tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));

            tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));

            tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));

            tvBuyPrice1.setText(Utils.getDecimalValueString(bidAsksBean0.getBid(), decimals));
            tvBuyVol1.setText(getVolStr(bidAsksBean0.getBidVol()));
            tvBuyPrice2.setText(Utils.getDecimalValueString(bidAsksBean1.getBid(), decimals));
            tvBuyVol2.setText(getVolStr(bidAsksBean1.getBidVol()));
            llSell2.setVisibility(VISIBLE);
            llBuy2.setVisibility(VISIBLE);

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

            tvSellPrice1.setText(Utils.getDecimalValueString(bidAsksBean0.getAsk(), decimals));
            tvSellVol1.setText(getVolStr(bidAsksBean0.getAskVol()));

            tvSellPrice2.setText(Utils.getDecimalValueString(bidAsksBean1.getAsk(), decimals));
            tvSellVol2.setText(getVolStr(bidAsksBean1.getAskVol()));

            tvSellPrice3.setText(Utils.getDecimalValueString(bidAsksBean2.getAsk(), decimals));
            tvSellVol3.setText(getVolStr(bidAsksBean2.getAskVol()));

            tvSellPrice4.setText(Utils.getDecimalValueString(bidAsksBean3.getAsk(), decimals));
            tvSellVol4.setText(getVolStr(bidAsksBean3.getAskVol()));

            tvSellPrice5.setText(Utils.getDecimalValueString(bidAsksBean4.getAsk(), decimals));
            tvSellVol5.setText(getVolStr(bidAsksBean4.getAskVol()));

            tvBuyPrice1.setText(Utils.getDecimalValueString(bidAsksBean0.getBid(), decimals));
            tvBuyVol1.setText(getVolStr(bidAsksBean0.getBidVol()));
            tvBuyPrice2.setText(Utils.getDecimalValueString(bidAsksBean1.getBid(), decimals));
            tvBuyVol2.setText(getVolStr(bidAsksBean1.getBidVol()));
            tvBuyPrice3.setText(Utils.getDecimalValueString(bidAsksBean2.getBid(), decimals));
            tvBuyVol3.setText(getVolStr(bidAsksBean2.getBidVol()));

            tvBuyPrice4.setText(Utils.getDecimalValueString(bidAsksBean3.getBid(), decimals));
            tvBuyVol4.setText(getVolStr(bidAsksBean3.getBidVol()));

            tvBuyPrice5.setText(Utils.getDecimalValueString(bidAsksBean4.getBid(), decimals));
            tvBuyVol5.setText(getVolStr(bidAsksBean4.getBidVol()));

            llSell5.setVisibility(VISIBLE);
            llSell4.setVisibility(VISIBLE);
            llSell3.setVisibility(VISIBLE);
            llSell2.setVisibility(VISIBLE);
            llSell1.setVisibility(VISIBLE);
            llBuy1.setVisibility(VISIBLE);
            llBuy2.setVisibility(VISIBLE);
            llBuy3.setVisibility(VISIBLE);
            llBuy4.setVisibility(VISIBLE);
            llBuy5.setVisibility(VISIBLE);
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

            // These four-slot arrays map index i to level i+1. They are large enough because this
            // branch only sees sizes 3 and 4; for example, size 3 fills levels 1-3 and leaves
            // level 4 with the placeholder.
            AutofitTextView[] sellPrices = {tvSellPrice1, tvSellPrice2, tvSellPrice3, tvSellPrice4};
            AutofitTextView[] sellVols = {tvSellVol1, tvSellVol2, tvSellVol3, tvSellVol4};
            AutofitTextView[] buyPrices = {tvBuyPrice1, tvBuyPrice2, tvBuyPrice3, tvBuyPrice4};
            AutofitTextView[] buyVols = {tvBuyVol1, tvBuyVol2, tvBuyVol3, tvBuyVol4};
            LinearLayout[] sellRows = {llSell1, llSell2, llSell3, llSell4};
            LinearLayout[] buyRows = {llBuy1, llBuy2, llBuy3, llBuy4};
            for (int i = 0; i < bidAsksBeans.size(); i++) {
                BidAsksBean bidAsksBean = bidAsksBeans.get(i);
                sellPrices[i].setText(Utils.getDecimalValueString(bidAsksBean.getAsk(), decimals));
                sellVols[i].setText(getVolStr(bidAsksBean.getAskVol()));
                buyPrices[i].setText(Utils.getDecimalValueString(bidAsksBean.getBid(), decimals));
                buyVols[i].setText(getVolStr(bidAsksBean.getBidVol()));
                // Only the filled rows are made visible here; rows past the list size keep their
                // previous visibility.
                sellRows[i].setVisibility(VISIBLE);
                buyRows[i].setVisibility(VISIBLE);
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
     * 获取 万 亿元简写
     */
    private String getVolStr(long vol) {
        String volStr = null;
        // For stocks, vol is treated as shares and shown in units of 100. Above 10,000,000,000 it
        // is divided by 1e10 and suffixed 亿; above 1,000,000 it is divided by 1e6 and suffixed 万;
        // otherwise vol / 100 is printed with integer truncation. For example, 2,500,000 gives
        // "2.50 万", 56,789 gives "567", and exactly 1,000,000 fails the strict bound and gives
        // "10000".
        if (mIsStock) {
            if (vol > 10000000000L) {
                // String.format without a Locale uses the device's default locale, so the decimal
                // separator can differ between devices.
                volStr = String.format("%1.2f 亿", vol * 1.0f / 10000000000L);
            } else if (vol > 1000000) {
                volStr = String.format("%1.2f 万", vol * 1.0f / 1000000);
            } else {
                volStr = String.valueOf(vol / 100);
            }
        } else {
            // Non-stock volumes are shown unscaled. Above 100,000,000 they are divided by 1e8 and
            // suffixed 亿; above 10,000 they are divided by 1e4 and suffixed 万; otherwise the raw
            // number is printed. For example, 123,456 gives "12.35 万" and 10,000 gives "10000".
            if (vol > 100000000) {
                volStr = String.format("%1.2f 亿", vol * 1.0f / 100000000);
            } else if (vol > 10000) {
                volStr = String.format("%1.2f 万", vol * 1.0f / 10000);
            } else {
                volStr = String.valueOf(vol);
            }
        }
        return volStr;
    }
}
