/*
 * Renders a five-level order book as a LinearLayout with five sell rows and five buy rows, each
 * holding a price and a volume text view. initView inflates the layout into this view and caches
 * every text view and row container. refreshViewData is the only public way to feed data: it
 * records the futures flag, then chooses by list size which levels to fill and which rows to show,
 * hide or leave blank. Prices are formatted with the supplied decimal count. Volumes pass through
 * getVolStr, which reads the futures flag stored at the start of the same refreshViewData call.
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

public class StockTradeInfoBigView extends LinearLayout {

    private View view;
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
    LinearLayout llSell5;
    LinearLayout llSell4;
    LinearLayout llSell3;
    LinearLayout llSell2;
    LinearLayout llSell1;
    LinearLayout llBuy1;
    LinearLayout llBuy2;
    LinearLayout llBuy3;
    LinearLayout llBuy4;
    LinearLayout llBuy5;
    /**
     * Written at the start of every refreshViewData call and read only by getVolStr, so it picks
     * the volume format for the values written during that call.
     */
    private boolean mIsFuture;

    /**
     * Delegates to the two-argument constructor with no attributes, the form used when the view is
     * created in code.
     */
    public StockTradeInfoBigView(Context context) {
        this(context, null);
    }

    /**
     * Passes -1 as defStyleAttr through to the three-argument constructor, which performs the
     * inflation.
     */
    public StockTradeInfoBigView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockTradeInfoBigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Calls initView itself rather than chaining to another constructor, so the layout is inflated
     * exactly once whichever constructor runs.
     */
    public StockTradeInfoBigView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children to this LinearLayout and
        // returns this same view, so the lookups below search this view's own children.
        view = LayoutInflater.from(context)
                .inflate(R.layout.layout_stock_trade_info_big_view, this);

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

        // Row containers for each level; they are used only to switch visibility, while the text
        // views above hold the content.
        llSell5 = view.findViewById(R.id.ll_sell_5);
        llSell4 = view.findViewById(R.id.ll_sell_4);
        llSell3 = view.findViewById(R.id.ll_sell_3);
        llSell2 = view.findViewById(R.id.ll_sell_2);
        llSell1 = view.findViewById(R.id.ll_sell_1);

        llBuy1 = view.findViewById(R.id.ll_buy_1);
        llBuy2 = view.findViewById(R.id.ll_buy_2);
        llBuy3 = view.findViewById(R.id.ll_buy_3);
        llBuy4 = view.findViewById(R.id.ll_buy_4);
        llBuy5 = view.findViewById(R.id.ll_buy_5);
    }


    /**
     * Entry i supplies both sides of level i+1: its ask and ask volume go to sell row i+1, and its
     * bid and bid volume go to buy row i+1. The branches cover size 1, size 2, size 5 or more, and
     * sizes 3 and 4 in the final else.
     */
    public void refreshViewData(List<BidAsksBean> list, int decimals, boolean isFuture) {

        // The flag is stored before the empty check, so a null or empty list still updates it but
        // leaves every row showing its previous content.
        mIsFuture = isFuture;
        if (list == null || list.size() <= 0) {
            return;
        }
        // With one entry only level 1 is written. Level 2 rows become INVISIBLE and keep their
        // space, while levels 3 to 5 become GONE. The text of levels 2 to 5 is not rewritten here.
        if (list.size() == 1) {
            BidAsksBean asksBean1 = list.get(0);

            tvBuyVol1.setText(getVolStr(asksBean1.getBidVol()));
            tvBuyPrice1.setText(Utils.getDecimalValueString(asksBean1.getBid(), decimals));

            tvSellPrice1.setText(Utils.getDecimalValueString(asksBean1.getAsk(), decimals));
            tvSellVol1.setText(getVolStr(asksBean1.getAskVol()));

            llSell5.setVisibility(View.GONE);
            llSell4.setVisibility(View.GONE);
            llSell3.setVisibility(View.GONE);
            llSell2.setVisibility(View.INVISIBLE);
            llSell1.setVisibility(View.VISIBLE);
            llBuy1.setVisibility(View.VISIBLE);
            llBuy2.setVisibility(View.INVISIBLE);
            llBuy3.setVisibility(View.GONE);
            llBuy4.setVisibility(View.GONE);
            llBuy5.setVisibility(View.GONE);
        }else if (list.size() == 2) {
            BidAsksBean asksBean1 = list.get(0);
            BidAsksBean asksBean2 = list.get(1);
            tvSellPrice1.setText(Utils.getDecimalValueString(asksBean1.getAsk(), decimals));
            tvSellVol1.setText(getVolStr(asksBean1.getAskVol()));

            tvSellPrice2.setText(Utils.getDecimalValueString(asksBean2.getAsk(), decimals));
            tvSellVol2.setText(getVolStr(asksBean2.getAskVol()));

            // Levels 3 to 5 are reset to the default_text placeholder even though their rows are
            // set to GONE below.
            tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));

            tvBuyPrice1.setText(Utils.getDecimalValueString(asksBean1.getBid(), decimals));
            tvBuyVol1.setText(getVolStr(asksBean1.getBidVol()));

            tvBuyPrice2.setText(Utils.getDecimalValueString(asksBean2.getBid(), decimals));
            tvBuyVol2.setText(getVolStr(asksBean2.getBidVol()));

            tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));

            // Level 2 rows are made VISIBLE again, which restores them if an earlier one-entry
            // call had left them INVISIBLE.
            llSell5.setVisibility(View.GONE);
            llSell4.setVisibility(View.GONE);
            llSell3.setVisibility(View.GONE);
            llSell2.setVisibility(View.VISIBLE);
            llSell1.setVisibility(View.VISIBLE);
            llBuy1.setVisibility(View.VISIBLE);
            llBuy2.setVisibility(View.VISIBLE);
            llBuy3.setVisibility(View.GONE);
            llBuy4.setVisibility(View.GONE);
            llBuy5.setVisibility(View.GONE);
        } else if (list.size() >= 5) {
            BidAsksBean asksBean1 = list.get(0);
            BidAsksBean asksBean2 = list.get(1);
            BidAsksBean asksBean3 = list.get(2);
            BidAsksBean asksBean4 = list.get(3);
            BidAsksBean asksBean5 = list.get(4);

            tvSellPrice1.setText(Utils.getDecimalValueString(asksBean1.getAsk(), decimals));
            tvSellVol1.setText(getVolStr(asksBean1.getAskVol()));

            tvSellPrice2.setText(Utils.getDecimalValueString(asksBean2.getAsk(), decimals));
            tvSellVol2.setText(getVolStr(asksBean2.getAskVol()));

            tvSellPrice3.setText(Utils.getDecimalValueString(asksBean3.getAsk(), decimals));
            tvSellVol3.setText(getVolStr(asksBean3.getAskVol()));

            tvSellPrice4.setText(Utils.getDecimalValueString(asksBean4.getAsk(), decimals));
            tvSellVol4.setText(getVolStr(asksBean4.getAskVol()));

            tvSellPrice5.setText(Utils.getDecimalValueString(asksBean5.getAsk(), decimals));
            tvSellVol5.setText(getVolStr(asksBean5.getAskVol()));


            tvBuyPrice1.setText(Utils.getDecimalValueString(asksBean1.getBid(), decimals));
            tvBuyVol1.setText(getVolStr(asksBean1.getBidVol()));

            tvBuyPrice2.setText(Utils.getDecimalValueString(asksBean2.getBid(), decimals));
            tvBuyVol2.setText(getVolStr(asksBean2.getBidVol()));

            tvBuyPrice3.setText(Utils.getDecimalValueString(asksBean3.getBid(), decimals));
            tvBuyVol3.setText(getVolStr(asksBean3.getBidVol()));

            tvBuyPrice4.setText(Utils.getDecimalValueString(asksBean4.getBid(), decimals));
            tvBuyVol4.setText(getVolStr(asksBean4.getBidVol()));

            tvBuyPrice5.setText(Utils.getDecimalValueString(asksBean5.getBid(), decimals));
            tvBuyVol5.setText(getVolStr(asksBean5.getBidVol()));

            // All ten rows become visible, which undoes any GONE or INVISIBLE state left by an
            // earlier, shorter list.
            llSell5.setVisibility(View.VISIBLE);
            llSell4.setVisibility(View.VISIBLE);
            llSell3.setVisibility(View.VISIBLE);
            llSell2.setVisibility(View.VISIBLE);
            llSell1.setVisibility(View.VISIBLE);
            llBuy1.setVisibility(View.VISIBLE);
            llBuy2.setVisibility(View.VISIBLE);
            llBuy3.setVisibility(View.VISIBLE);
            llBuy4.setVisibility(View.VISIBLE);
            llBuy5.setVisibility(View.VISIBLE);

        }else{
            // Only sizes 3 and 4 reach this branch. Every cell is first reset to the placeholder,
            // then levels 1 to 3 are overwritten, and level 4 is filled only when there are four
            // entries.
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

            // The size is at least 3 here, so indices 0 to 2 exist.
            BidAsksBean asksBean1 = list.get(0);
            BidAsksBean asksBean2 = list.get(1);
            BidAsksBean asksBean3 = list.get(2);

            tvSellPrice1.setText(Utils.getDecimalValueString(asksBean1.getAsk(), decimals));
            tvSellVol1.setText(getVolStr(asksBean1.getAskVol()));
            tvSellPrice2.setText(Utils.getDecimalValueString(asksBean2.getAsk(), decimals));
            tvSellVol2.setText(getVolStr(asksBean2.getAskVol()));
            tvSellPrice3.setText(Utils.getDecimalValueString(asksBean3.getAsk(), decimals));
            tvSellVol3.setText(getVolStr(asksBean3.getAskVol()));

            tvBuyPrice1.setText(Utils.getDecimalValueString(asksBean1.getBid(), decimals));
            tvBuyVol1.setText(getVolStr(asksBean1.getBidVol()));
            tvBuyPrice2.setText(Utils.getDecimalValueString(asksBean2.getBid(), decimals));
            tvBuyVol2.setText(getVolStr(asksBean2.getBidVol()));
            tvBuyPrice3.setText(Utils.getDecimalValueString(asksBean3.getBid(), decimals));
            tvBuyVol3.setText(getVolStr(asksBean3.getBidVol()));

            // With three entries, level 4 keeps the placeholder written above, and its rows are
            // hidden below.
            if (list.size() == 4) {
                BidAsksBean asksBean4 = list.get(3);
                tvSellPrice4.setText(Utils.getDecimalValueString(asksBean4.getAsk(), decimals));
                tvSellVol4.setText(getVolStr(asksBean4.getAskVol()));
                tvBuyPrice4.setText(Utils.getDecimalValueString(asksBean4.getBid(), decimals));
                tvBuyVol4.setText(getVolStr(asksBean4.getBidVol()));
            }

            llSell5.setVisibility(View.GONE);
            // Level 4 rows show only for four entries; e.g. a list of 3 shows rows 1 to 3 on both
            // sides and hides rows 4 and 5.
            llSell4.setVisibility(list.size() == 4 ? View.VISIBLE : View.GONE);
            llSell3.setVisibility(View.VISIBLE);
            llSell2.setVisibility(View.VISIBLE);
            llSell1.setVisibility(View.VISIBLE);
            llBuy1.setVisibility(View.VISIBLE);
            llBuy2.setVisibility(View.VISIBLE);
            llBuy3.setVisibility(View.VISIBLE);
            llBuy4.setVisibility(list.size() == 4 ? View.VISIBLE : View.GONE);
            llBuy5.setVisibility(View.GONE);
        }

    }

    private int getTextColor(float newPrice, float closePrice) {
        int color;
        if (newPrice == 0) {
            color = ResourceUtils.getColor(R.color.text_normal);
        } else if (newPrice > closePrice) {
            color = ResourceUtils.getColor(R.color.text_red);
        }else if (newPrice < closePrice) {
            color = ResourceUtils.getColor(R.color.text_green);
        } else {
            color = ResourceUtils.getColor(R.color.text_normal);
        }
        return color;

    }

    /**
     * Returns the plain number below a threshold and otherwise a value with two decimals plus a
     * unit suffix. String.format uses the default locale, so the decimal separator can differ
     * between devices.
     */
    private String getVolStr(long vol){
        if (mIsFuture){
            // Futures path, traced: 150,000,000 gives "1.50 亿" and 25,000 gives "2.50 万". Exactly
            // 10,000 is not above the threshold, so it prints "10000".
            if (vol > 100000000) {
                return String.format("%1.2f",vol * 1f / 100000000) + " 亿";
            } else if (vol > 10000) {
                return String.format("%1.2f", vol * 1f / 10000) + " 万";
            }
            return String.valueOf(vol);
        }else {
            // Non-futures path, traced: 2,500,000 gives "2.50 万". Smaller values are divided by
            // 100 with integer division, so 12,345 prints "123" and exactly 1,000,000 prints
            // "10000".
            if (vol > 1000000) {
                return String.format("%1.2f", vol * 1f / 1000000) + " 万";
            }
            return String.valueOf(vol / 100);
        }
    }
}
