/*
 * Shows a five-level order book: sell levels 1–5 and buy levels 1–5, each row holding a price text
 * and a volume text. initView inflates the layout into this view and binds twenty text views and
 * ten row containers. refreshViewData then reads a list in which entry i holds the ask and bid of
 * level i+1. It formats prices to decimalLen places through Utils.getDecimalValueString and
 * volumes through getVolStr, and it picks which rows to show from the list size. The isFuture
 * argument goes into mIsFuture before any volume is formatted, because getVolStr reads that field
 * to choose its units.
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
import com.garriro.tbleader.util.Utils;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class StockTradeInfoBigView extends LinearLayout {

    private View view;

    /**
     * Ask side, levels 1 to 5. Each level's price and volume come from getAsk and getAskVol of
     * list entry level-1.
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

    /**
     * Bid side, filled from getBid and getBidVol of the same entries. Level n on both sides
     * therefore comes from one list element.
     */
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

    /**
     * Row containers around each price/volume pair. refreshViewData shows and hides whole rows
     * through these, not through the text views.
     */
    LinearLayout llSell5,llSell4,llSell3,llSell2,llSell1,llBuy1,llBuy2,llBuy3,llBuy4,llBuy5;

    /**
     * Volume unit switch read by getVolStr. It is overwritten on every refreshViewData call, even
     * one whose list is null or empty.
     */
    private boolean mIsFuture;

    public StockTradeInfoBigView(Context context) {
        this(context, null);
    }

    public StockTradeInfoBigView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both the three- and four-argument constructors go through initView, so the text and row
     * fields are bound on every construction path.
     */
    public StockTradeInfoBigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public StockTradeInfoBigView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {

        // Inflating with this as the root attaches the layout to this view and returns it, so the
        // findViewById calls search the inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.layout_stock_trade_info_big_view, this);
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
     * A null or empty list returns without touching any view, so the last values stay on screen.
     * Every size sets both the texts and the row visibility. Sizes 3 and 4 fill their levels and
     * hide the rows past them, as size 2 does.
     */
    public void refreshViewData(List<BidAsksBean> bidAsksList,int decimalLen, boolean isFuture) {
        // Assigned first, since every getVolStr call below depends on it.
        mIsFuture = isFuture;
        if (bidAsksList != null && bidAsksList.size() > 0) {
            // One level. Only the level-1 texts are written, and levels 2–5 keep whatever text an
            // earlier call left on them.
            if(bidAsksList.size() == 1){
                BidAsksBean bidAsksOne = bidAsksList.get(0);
                tvBuyVol1.setText(getVolStr(bidAsksOne.getBidVol()));
                tvBuyPrice1.setText(Utils.getDecimalValueString(bidAsksOne.getBid(),decimalLen));
                tvSellPrice1.setText(Utils.getDecimalValueString(bidAsksOne.getAsk(),decimalLen));
                tvSellVol1.setText(getVolStr(bidAsksOne.getAskVol()));

                llSell5.setVisibility(View.GONE);
                llSell4.setVisibility(View.GONE);
                llSell3.setVisibility(View.GONE);
                // Level 2 is set INVISIBLE rather than GONE on both sides, so its row still takes
                // up layout space while levels 3–5 collapse.
                llSell2.setVisibility(View.INVISIBLE);
                llSell1.setVisibility(View.VISIBLE);
                llBuy1.setVisibility(View.VISIBLE);
                llBuy2.setVisibility(View.INVISIBLE);
                llBuy3.setVisibility(View.GONE);
                llBuy4.setVisibility(View.GONE);
                llBuy5.setVisibility(View.GONE);

            }else if(bidAsksList.size() == 2){
                BidAsksBean bidAsksOne = bidAsksList.get(0);
                BidAsksBean bidAsksTwo = bidAsksList.get(1);

                tvSellPrice1.setText(Utils.getDecimalValueString(bidAsksOne.getAsk(),decimalLen));
                tvSellVol1.setText(getVolStr(bidAsksOne.getAskVol()));
                tvSellPrice2.setText(Utils.getDecimalValueString(bidAsksTwo.getAsk(),decimalLen));
                tvSellVol2.setText(getVolStr(bidAsksTwo.getAskVol()));

                tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
                tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));
                tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
                tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));
                tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
                tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));

                tvBuyPrice1.setText(Utils.getDecimalValueString(bidAsksOne.getBid(),decimalLen));
                tvBuyVol1.setText(getVolStr(bidAsksOne.getBidVol()));
                tvBuyPrice2.setText(Utils.getDecimalValueString(bidAsksTwo.getBid(),decimalLen));
                tvBuyVol2.setText(getVolStr(bidAsksTwo.getBidVol()));

                tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
                tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));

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

            }else if(bidAsksList.size() >= 5){
                BidAsksBean bidAsksOne = bidAsksList.get(0);
                BidAsksBean bidAsksTwo = bidAsksList.get(1);
                BidAsksBean bidAsksThree = bidAsksList.get(2);
                BidAsksBean bidAsksFour = bidAsksList.get(3);
                BidAsksBean bidAsksFive = bidAsksList.get(4);

                tvSellPrice1.setText(Utils.getDecimalValueString(bidAsksOne.getAsk(),decimalLen));
                tvSellVol1.setText(getVolStr(bidAsksOne.getAskVol()));
                tvSellPrice2.setText(Utils.getDecimalValueString(bidAsksTwo.getAsk(),decimalLen));
                tvSellVol2.setText(getVolStr(bidAsksTwo.getAskVol()));
                tvSellPrice3.setText(Utils.getDecimalValueString(bidAsksThree.getAsk(),decimalLen));
                tvSellVol3.setText(getVolStr(bidAsksThree.getAskVol()));
                tvSellPrice4.setText(Utils.getDecimalValueString(bidAsksFour.getAsk(),decimalLen));
                tvSellVol4.setText(getVolStr(bidAsksFour.getAskVol()));
                tvSellPrice5.setText(Utils.getDecimalValueString(bidAsksFive.getAsk(),decimalLen));
                tvSellVol5.setText(getVolStr(bidAsksFive.getAskVol()));

                tvBuyPrice1.setText(Utils.getDecimalValueString(bidAsksOne.getBid(),decimalLen));
                tvBuyVol1.setText(getVolStr(bidAsksOne.getBidVol()));
                tvBuyPrice2.setText(Utils.getDecimalValueString(bidAsksTwo.getBid(),decimalLen));
                tvBuyVol2.setText(getVolStr(bidAsksTwo.getBidVol()));
                tvBuyPrice3.setText(Utils.getDecimalValueString(bidAsksThree.getBid(),decimalLen));
                tvBuyVol3.setText(getVolStr(bidAsksThree.getBidVol()));
                tvBuyPrice4.setText(Utils.getDecimalValueString(bidAsksFour.getBid(),decimalLen));
                tvBuyVol4.setText(getVolStr(bidAsksFour.getBidVol()));
                tvBuyPrice5.setText(Utils.getDecimalValueString(bidAsksFive.getBid(),decimalLen));
                tvBuyVol5.setText(getVolStr(bidAsksFive.getBidVol()));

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
                // Every text is reset to the default first, so levels past the list size never
                // keep a value from an earlier, longer list.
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

                // Four-element arrays are enough because this branch only sees sizes 3 and 4, with
                // index i mapped to level i+1. For size 3 the loop writes levels 1–3, and level 4
                // keeps the default text set above.
                AutofitTextView[] sellPrices = {tvSellPrice1, tvSellPrice2, tvSellPrice3, tvSellPrice4};
                AutofitTextView[] sellVols = {tvSellVol1, tvSellVol2, tvSellVol3, tvSellVol4};
                AutofitTextView[] buyPrices = {tvBuyPrice1, tvBuyPrice2, tvBuyPrice3, tvBuyPrice4};
                AutofitTextView[] buyVols = {tvBuyVol1, tvBuyVol2, tvBuyVol3, tvBuyVol4};
                for (int i = 0; i < bidAsksList.size(); i++) {
                    BidAsksBean bidAsks = bidAsksList.get(i);
                    sellPrices[i].setText(Utils.getDecimalValueString(bidAsks.getAsk(),decimalLen));
                    sellVols[i].setText(getVolStr(bidAsks.getAskVol()));
                    buyPrices[i].setText(Utils.getDecimalValueString(bidAsks.getBid(),decimalLen));
                    buyVols[i].setText(getVolStr(bidAsks.getBidVol()));
                }
                // Row i+1 on each side is VISIBLE when i is below the list size, otherwise GONE.
                // For size 4, rows 1–4 show and row 5 on both sides is removed.
                LinearLayout[] sellRows = {llSell1, llSell2, llSell3, llSell4, llSell5};
                LinearLayout[] buyRows = {llBuy1, llBuy2, llBuy3, llBuy4, llBuy5};
                for (int i = 0; i < sellRows.length; i++) {
                    sellRows[i].setVisibility(i < bidAsksList.size() ? View.VISIBLE : View.GONE);
                    buyRows[i].setVisibility(i < bidAsksList.size() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Picks a quote color by comparing a price with the previous close. A value of 0 gets the main
     * text color, a value above the close gets red, and one below gets green. An equal value falls
     * through to the main color. With preClosePrice 10.00, 10.50 gives red and 9.80 gives green.
     */
    private int getTextColor(float value, float preClosePrice) {
        if (value == 0) {
            return ResourceUtils.getColor(R.color.main_text_color);
        } else if (value > preClosePrice) {
            return ResourceUtils.getColor(R.color.text_red);
        } else if (value < preClosePrice) {
            return ResourceUtils.getColor(R.color.text_green);
        }
        return ResourceUtils.getColor(R.color.main_text_color);
    }

    /**
     * Turns a raw volume into display text, with the scale chosen by mIsFuture. The scaled
     * branches convert to float, so very large volumes are rounded before formatting.
     * String.format uses the default locale, so the decimal separator follows it.
     */
    private String getVolStr(long vol){
        if(mIsFuture){
            // Futures: a volume above 10000 is divided by 10000 and printed with two decimals and
            // the 万 suffix, so 25000 becomes "2.50 万". A volume of exactly 10000 or less prints
            // unchanged.
            if(vol > 10000){
                return String.format("%1.2f 万",vol * 1.0f / 10000);
            }else{
                return String.valueOf(vol);
            }
        }else{
            // Otherwise the threshold is 1000000 and the divisor matches it, so 2500000 becomes
            // "2.50 万".
            if(vol > 1000000){
                return String.format("%1.2f 万",vol * 1.0f / 1000000);
            }else{
                // Integer division truncates, so 12345 prints "123" and any volume below 100
                // prints "0".
                return String.valueOf((vol/100));
            }
        }
    }

}
