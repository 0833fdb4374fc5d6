/*
 * Shows a five-level order book as paired ask and bid rows of price and volume text, in a compact
 * form that also hides rows when only one level arrives. The constructors funnel into the
 * three-argument one, which inflates the layout and binds every text and row view. refreshViewData
 * then fills those views from a list of BidAsksBean, choosing a branch by list size. That call
 * stores the instrument kind in mIsStock before anything else, and getVolStr reads it to pick the
 * volume scale, so volumes are always formatted with the kind passed in the current call.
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

public class StockTradeInfoSmallView extends LinearLayout {
    /**
     * Holds what inflate returns. With this view as root, LayoutInflater attaches the layout's
     * children and returns the root itself, so every findViewById below searches this view's own
     * children.
     */
    private View view;
    /**
     * Row containers, one per level and side. Only refreshViewData changes their visibility,
     * through its size-1 branch and through showAllRows.
     */
    private LinearLayout llBuy1,llBuy2,llBuy3,llBuy4,llBuy5,llSell1,llSell2,llSell3,llSell4,llSell5;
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
    /**
     * True when the latest refreshViewData call was not for a future, and false until the first
     * call. getVolStr reads it to choose between the stock volume scale and the futures volume
     * scale.
     */
    private boolean mIsStock;

    public StockTradeInfoSmallView(Context context) {
        // Chains through the two-argument constructor to the three-argument one, so the layout
        // gets inflated.
        this(context, null);
    }

    public StockTradeInfoSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockTradeInfoSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating after super is what gives every view field a value. refreshViewData
        // dereferences these fields without null checks.
        initView(context);
    }

    public StockTradeInfoSmallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    private void initView(Context context) {
        // The ids looked up below must exist in layout_stock_trade_info_small_view. Any id that is
        // missing leaves its field null.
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
        llSell1=view.findViewById(R.id.ll_sell_1);
        llSell2=view.findViewById(R.id.ll_sell_2);
        llSell3=view.findViewById(R.id.ll_sell_3);
        llSell4=view.findViewById(R.id.ll_sell_4);
        llSell5=view.findViewById(R.id.ll_sell_5);
        llBuy1=view.findViewById(R.id.ll_buy_1);
        llBuy2=view.findViewById(R.id.ll_buy_2);
        llBuy3=view.findViewById(R.id.ll_buy_3);
        llBuy4=view.findViewById(R.id.ll_buy_4);
        llBuy5=view.findViewById(R.id.ll_buy_5);
    }

    /**
     * Element i of list is price level i+1 and carries both its bid and ask. A null or empty list
     * leaves every text and visibility as it was. Every size is drawn, and elements past the
     * fifth are ignored. Sizes 3 and 4 show the placeholder in the levels they lack. dotNum is
     * passed unchanged to Utils.getDecimalValueString for every price.
     */
    public void refreshViewData(List<BidAsksBean> list,int dotNum,boolean isFuture) {
        // Set before the empty check, so even a null or empty list changes the volume scale that
        // later calls use.
        mIsStock=!isFuture;
        if (list == null || list.size() <= 0) {
            return;
        }
        // One level: only row 1 gets text. Level 2 becomes INVISIBLE, so it still takes its space,
        // and levels 3 to 5 become GONE. Cells in the hidden rows keep whatever text the previous
        // call left in them.
        if(list.size()==1){
            BidAsksBean bidAsksBean1 = list.get(0);
            tvBuyVol1.setText(getVolStr(bidAsksBean1.getBidVol()));
            tvBuyPrice1.setText(Utils.getDecimalValueString(bidAsksBean1.getBid(),dotNum));
            tvSellPrice1.setText(Utils.getDecimalValueString(bidAsksBean1.getAsk(),dotNum));
            tvSellVol1.setText(getVolStr(bidAsksBean1.getAskVol()));
            llSell5.setVisibility(GONE);
            llSell4.setVisibility(GONE);
            llSell3.setVisibility(GONE);
            llSell2.setVisibility(INVISIBLE);
            llSell1.setVisibility(VISIBLE);
            llBuy1.setVisibility(VISIBLE);
            llBuy2.setVisibility(INVISIBLE);
            llBuy3.setVisibility(GONE);
            llBuy4.setVisibility(GONE);
            llBuy5.setVisibility(GONE);
        } else  if (list.size() == 2) {
            // Makes visible again any rows that an earlier size-1 call hid, before new text is
            // written. Rows 3 to 5 then show the default_text placeholder.
            showAllRows();
            BidAsksBean bidAsksBean1 = list.get(0);
            BidAsksBean bidAsksBean2 = list.get(1);
            tvSellPrice1.setText(Utils.getDecimalValueString(bidAsksBean1.getAsk(),dotNum));
            tvSellVol1.setText(getVolStr(bidAsksBean1.getAskVol()));
            tvSellPrice2.setText(Utils.getDecimalValueString(bidAsksBean2.getAsk(),dotNum));
            tvSellVol2.setText(getVolStr(bidAsksBean2.getAskVol()));
            tvSellPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol3.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol4.setText(ResourceUtils.getString(R.string.default_text));
            tvSellPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvSellVol5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice1.setText(Utils.getDecimalValueString(bidAsksBean1.getBid(),dotNum));
            tvBuyVol1.setText(getVolStr(bidAsksBean1.getBidVol()));
            tvBuyPrice2.setText(Utils.getDecimalValueString(bidAsksBean2.getBid(),dotNum));
            tvBuyVol2.setText(getVolStr(bidAsksBean2.getBidVol()));
            tvBuyPrice3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol3.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol4.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyPrice5.setText(ResourceUtils.getString(R.string.default_text));
            tvBuyVol5.setText(ResourceUtils.getString(R.string.default_text));
        } else if (list.size() >= 5) {
            showAllRows();
            BidAsksBean bidAsksBean1 = list.get(0);
            BidAsksBean bidAsksBean2 = list.get(1);
            BidAsksBean bidAsksBean3 = list.get(2);
            BidAsksBean bidAsksBean4 = list.get(3);
            BidAsksBean bidAsksBean5 = list.get(4);
            tvSellPrice1.setText(Utils.getDecimalValueString(bidAsksBean1.getAsk(),dotNum));
            tvSellVol1.setText(getVolStr(bidAsksBean1.getAskVol()));
            tvSellPrice2.setText(Utils.getDecimalValueString(bidAsksBean2.getAsk(),dotNum));
            tvSellVol2.setText(getVolStr(bidAsksBean2.getAskVol()));
            tvSellPrice3.setText(Utils.getDecimalValueString(bidAsksBean3.getAsk(),dotNum));
            tvSellVol3.setText(getVolStr(bidAsksBean3.getAskVol()));
            tvSellPrice4.setText(Utils.getDecimalValueString(bidAsksBean4.getAsk(),dotNum));
            tvSellVol4.setText(getVolStr(bidAsksBean4.getAskVol()));
            tvSellPrice5.setText(Utils.getDecimalValueString(bidAsksBean5.getAsk(),dotNum));
            tvSellVol5.setText(getVolStr(bidAsksBean5.getAskVol()));
            tvBuyPrice1.setText(Utils.getDecimalValueString(bidAsksBean1.getBid(),dotNum));
            tvBuyVol1.setText(getVolStr(bidAsksBean1.getBidVol()));
            tvBuyPrice2.setText(Utils.getDecimalValueString(bidAsksBean2.getBid(),dotNum));
            tvBuyVol2.setText(getVolStr(bidAsksBean2.getBidVol()));
            tvBuyPrice3.setText(Utils.getDecimalValueString(bidAsksBean3.getBid(),dotNum));
            tvBuyVol3.setText(getVolStr(bidAsksBean3.getBidVol()));
            tvBuyPrice4.setText(Utils.getDecimalValueString(bidAsksBean4.getBid(),dotNum));
            tvBuyVol4.setText(getVolStr(bidAsksBean4.getBidVol()));
            tvBuyPrice5.setText(Utils.getDecimalValueString(bidAsksBean5.getBid(),dotNum));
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

            // Needed here too, because a previous size-1 call may have left rows 2 to 5 hidden.
            showAllRows();
            // Four slots are enough because this branch sees at most four elements. The loop runs
            // i from 0 to list.size() - 1, so for size 3 only slots 0 to 2 are written.
            AutofitTextView[] sellPrices = {tvSellPrice1, tvSellPrice2, tvSellPrice3, tvSellPrice4};
            AutofitTextView[] sellVols = {tvSellVol1, tvSellVol2, tvSellVol3, tvSellVol4};
            AutofitTextView[] buyPrices = {tvBuyPrice1, tvBuyPrice2, tvBuyPrice3, tvBuyPrice4};
            AutofitTextView[] buyVols = {tvBuyVol1, tvBuyVol2, tvBuyVol3, tvBuyVol4};
            for (int i = 0; i < list.size(); i++) {
                BidAsksBean bidAsksBean = list.get(i);
                sellPrices[i].setText(Utils.getDecimalValueString(bidAsksBean.getAsk(),dotNum));
                sellVols[i].setText(getVolStr(bidAsksBean.getAskVol()));
                buyPrices[i].setText(Utils.getDecimalValueString(bidAsksBean.getBid(),dotNum));
                buyVols[i].setText(getVolStr(bidAsksBean.getBidVol()));
            }
        }

    }

    private void showAllRows() {
        llSell1.setVisibility(VISIBLE);
        llSell2.setVisibility(VISIBLE);
        llSell3.setVisibility(VISIBLE);
        llSell4.setVisibility(VISIBLE);
        llSell5.setVisibility(VISIBLE);
        llBuy1.setVisibility(VISIBLE);
        llBuy2.setVisibility(VISIBLE);
        llBuy3.setVisibility(VISIBLE);
        llBuy4.setVisibility(VISIBLE);
        llBuy5.setVisibility(VISIBLE);
    }

    /**
     * Picks a text colour by comparing a value with a reference. A value of zero gives
     * main_text_color whatever preData is; a higher value gives text_red, a lower one text_green,
     * and an equal one main_text_color. For example, 10.5 against 10.2 gives text_red, and 0
     * against 10.2 gives main_text_color.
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
     * Turns a raw volume into display text on the scale chosen by mIsStock. For stocks, a volume
     * above 1,000,000 shows as vol / 1,000,000 with two decimals and a " 万" suffix, so 2,500,000
     * gives "2.50 万". Otherwise it shows vol / 100 by integer division, so 12,345 gives "123" and
     * exactly 1,000,000 gives "10000".
     */
    private String getVolStr(long vol){
        if(mIsStock){
            // Multiplying by 1.f turns the value into a float before dividing, so the two decimals
            // survive. String.format uses the device's default locale, so the decimal separator
            // can vary.
            if(vol>1000000L)return String.format("%1.2f 万",(vol*1.f/1000000));
            else return String.valueOf(vol/100);
        } else {
            // Non-stock scale: a volume above 10,000 shows as vol / 10,000, so 25,000 gives "2.50
            // 万". Otherwise the raw count is printed unchanged, so exactly 10,000 gives "10000".
            if(vol>10_000)return String.format("%1.2f 万",(vol*1.f/10_000));
            else return String.valueOf(vol);
        }
    }
}
