/*
 * Shows a popup panel with quote details for one contract. The constructor inflates the layout,
 * caches every TextView, configures the popup and wires the close area to dismiss it, so
 * setTickData can only be used after construction. setTickData fills the views from the first
 * bid/ask level and the tick's prices, volumes and open interest, formatting prices to the
 * contract's decimal digits. Colours follow one rule: upper limit, high, bid and rises are red,
 * while lower limit, low, ask and falls or no change are green. Volumes go through getTotalVol,
 * which shows futures volumes as they are and scales other volumes down by 100.
 */
package com.garriro.chart.chart;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.field.TickField;

import java.util.List;

public class HandicapPopupWindow extends TbPopupWindow {
    private Activity activity;

    TextView tvSellPrice, tvSellCount, tvBuyPrice, tvBuyCount, tvEntrustProportion, tvEntrustDifference, tvUpLimit,
            tvLastPrice, tvYesterdaySettlePrice, tvAveragePrice, tvUpDown, tvNowCount, tvTotalCount, tvDownLimit,
            tvHighestPrice, tvHoldCount, tvLow, tvYesterdayCount, tvTodayOpen, tvOutHandicap, tvInsideHandicap, tvTradeTotal;
    RelativeLayout rlWindowClose;

    public void setTickData(ContractBean contractBean, TickField tickField) {
        // Without a tick or at least one bid/ask level nothing is updated and the views keep
        // whatever they showed before.
        if (tickField == null || tickField.getBidAsks() == null || tickField.getBidAsks().size() == 0)
            return;
        // Only the first (best) level of the bid/ask list is displayed.
        BidAsksBean bidAsksBean = tickField.getBidAsks().get(0);
        // A contract is required: it supplies the decimal digits and getTotalVol dereferences it.
        if(contractBean == null){
            return;
        }
        final int digits = contractBean == null ? 4 : contractBean.getDecDigits();
        tvSellPrice.setText(Utils.getDecimalValueString(bidAsksBean.getAsk(), digits));
        tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
        tvBuyPrice.setText(Utils.getDecimalValueString(bidAsksBean.getBid(), digits));
        tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        // Multiplying by 1.0f forces float division. For non-negative volumes the result lies in
        // -1..1, e.g. bid 300 and ask 100 give 200/400 = 0.5. When both volumes are zero the
        // proportion is shown as zero.
        float proportion = (bidAsksBean.getBidVol() + bidAsksBean.getAskVol()) == 0 ? 0f
                : (bidAsksBean.getBidVol() - bidAsksBean.getAskVol()) * 1.0f / (bidAsksBean.getBidVol() + bidAsksBean.getAskVol());
        tvEntrustProportion.setText(Utils.getPercentValueString(proportion));
        tvLastPrice.setText(Utils.getDecimalValueString(tickField.getLast(), digits));
        // Only a strictly higher last price is red; a last price equal to the previous close is
        // shown green.
        if (tickField.getLast() > tickField.getPreClosePrice()) {
            tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        tvUpLimit.setText(Utils.getDecimalValueString(tickField.getUpperLimit(), digits));
        tvUpLimit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        tvTradeTotal.setText(String.valueOf(tickField.getTotalTurnOverStr()));
        // Change against the previous close, e.g. last 105.5 and previous close 100 with one digit
        // gives "+5.5" in red; zero or a fall gets no plus sign prepended and is green.
        double last = tickField.getLast() - tickField.getPreClosePrice();
        if (last > 0) {
            tvUpDown.setText("+" + Utils.getDecimalValueString(last, digits));
            tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            tvUpDown.setText(Utils.getDecimalValueString(last, digits));
            tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // Total, outside, inside, bid and ask volumes go through getTotalVol, while current volume
        // and open interest are shown unscaled.
        tvTotalCount.setText(getTotalVol(tickField.getTotalVol(), contractBean));
        tvNowCount.setText(String.valueOf(tickField.getVolume()));
        tvHoldCount.setText(String.valueOf(tickField.getOpenInt()));
        tvYesterdayCount.setText(String.valueOf(tickField.getPreOpenInt()));
        tvOutHandicap.setText(getTotalVol(tickField.getOutsideVol(), contractBean));
        tvSellCount.setText(getTotalVol(bidAsksBean.getAskVol(), contractBean));
        tvSellCount.setTextColor(ResourceUtils.getColor(R.color.text_green));
        tvBuyCount.setText(getTotalVol(bidAsksBean.getBidVol(), contractBean));
        tvBuyCount.setTextColor(ResourceUtils.getColor(R.color.text_red));
        // The bid/ask difference is shown as a raw count, not scaled by getTotalVol like the two
        // volumes beside it.
        tvEntrustDifference.setText(String.valueOf(bidAsksBean.getBidVol() - bidAsksBean.getAskVol()));
        tvAveragePrice.setText(Utils.getDecimalValueString(tickField.getAvgPrice(), digits));
        tvYesterdaySettlePrice.setText(Utils.getDecimalValueString(tickField.getPreSettlePrice(), digits));
        tvDownLimit.setText(Utils.getDecimalValueString(tickField.getLowerLimit(), digits));
        tvDownLimit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        tvHighestPrice.setText(Utils.getDecimalValueString(tickField.getHigh(), digits));
        tvHighestPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        tvLow.setText(Utils.getDecimalValueString(tickField.getLow(), digits));
        tvLow.setTextColor(ResourceUtils.getColor(R.color.text_green));
        tvTodayOpen.setText(Utils.getDecimalValueString(tickField.getOpen(), digits));
        tvInsideHandicap.setText(getTotalVol(tickField.getInsideVol(), contractBean));
    }

    /**
     * Futures volumes are returned as they are. Any other volume is first divided by 100 with
     * integer division, and results above 100000 are shown in units of 万 (10,000) with two
     * decimals: 25,000,000 becomes 250,000 and then "25.00万", while 9,999,999 becomes "99999".
     * Exactly 100000 stays "100000".
     */
    private String getTotalVol(long vol, ContractBean contractBean) {
        if (contractBean.isFuture()) {
            return String.valueOf(vol);
        } else {
            vol /= 100;
            if (vol > 100000) {
                return String.format("%1.2f万", vol / 10000f);
            } else {
                return String.valueOf(vol);
            }
        }
    }


    public interface IPopupWindowItemClickedListener {
        void resetView();

        void filterData(List<String> selectGoodsList, List<String> selectServiceList, List<String> selectSaleList);
    }

    public HandicapPopupWindow(Activity context, final View parent) {
        super(context, parent, null);
        this.activity = context;
        // Inflated without a parent; the popup supplies the container once the view is handed over
        // below.
        View contentView = View.inflate(this.activity, R.layout.popup_window_handicap, null);
        tvSellPrice = contentView.findViewById(R.id.tv_sell_price);
        tvSellCount = contentView.findViewById(R.id.tv_sell_count);
        tvBuyPrice = contentView.findViewById(R.id.tv_buy_price);
        tvBuyCount = contentView.findViewById(R.id.tv_buy_count);
        tvEntrustProportion = contentView.findViewById(R.id.tv_entrust_proportion);
        tvEntrustDifference = contentView.findViewById(R.id.tv_entrust_difference);
        tvLastPrice = contentView.findViewById(R.id.tv_last_price);
        tvAveragePrice = contentView.findViewById(R.id.tv_average_price);
        // The average price colour is fixed once here, unlike the other colours, which setTickData
        // sets on every update.
        tvAveragePrice.setTextColor(ResourceUtils.getColor(R.color.text_yellow));
        tvUpDown = contentView.findViewById(R.id.tv_up_down);
        tvYesterdaySettlePrice = contentView.findViewById(R.id.tv_yesterday_settle_price);
        tvTotalCount = contentView.findViewById(R.id.tv_total_count);
        tvDownLimit = contentView.findViewById(R.id.tv_down_limit);
        tvNowCount = contentView.findViewById(R.id.tv_now_count);
        tvHighestPrice = contentView.findViewById(R.id.tv_highest_price);
        tvHoldCount = contentView.findViewById(R.id.tv_hold_count);
        tvLow = contentView.findViewById(R.id.tv_low);
        tvYesterdayCount = contentView.findViewById(R.id.tv_yesterday_count);
        tvTodayOpen = contentView.findViewById(R.id.tv_today_open);
        tvOutHandicap = contentView.findViewById(R.id.tv_out_handicap);
        tvInsideHandicap = contentView.findViewById(R.id.tv_inside_handicap);
        rlWindowClose = contentView.findViewById(R.id.rlWindowClose);
        tvUpLimit = contentView.findViewById(R.id.tv_up_limit);
        tvTradeTotal = contentView.findViewById(R.id.tv_trade_total);
        // The content spans the full width, and its height wraps the inflated layout.
        initPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Clipping keeps the popup inside the screen bounds.
        mPopupWindow.setClippingEnabled(true);
        // Outside touches are not delivered to the popup, so the close area below is the dismissal
        // path this class sets up.
        mPopupWindow.setOutsideTouchable(false);
        setAnimationStyle(R.style.popup_window_alpha_in_out_anim);

        rlWindowClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void initPopupWindow(View view, int width, int height) {
        super.initPopupWindow(view, width, height);
    }
}
