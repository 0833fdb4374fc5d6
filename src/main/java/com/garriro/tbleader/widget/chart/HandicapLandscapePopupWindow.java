/*
 * Shows a landscape quote panel for one tick. The constructor inflates the layout, binds every
 * text view, sets up the popup and makes the close view dismiss it. setTickData then fills the
 * views from the tick's first bid/ask level and from its contract, which is looked up by hash
 * code. Prices use the contract's decimal digits, or 4 when no contract is found, and volumes go
 * through getTotalVol, which scales non-future volumes. Prices above the previous close are
 * colored red and the rest green.
 */
package com.garriro.tbleader.widget.chart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.BidAsksBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.Utils;
import com.garriro.tbleader.widget.TbPopupWindow;

import java.util.List;

public class HandicapLandscapePopupWindow extends TbPopupWindow {

    private static final String TAG = HandicapLandscapePopupWindow.class.getSimpleName();

    /**
     * Kept from the constructor; setTickData reads its colors through ResourceUtils rather than
     * this context.
     */
    private Context mContext;

    TextView tvSellPrice;
    TextView tvSellCount;
    TextView tvBuyPrice;
    TextView tvBuyCount;
    TextView tvEntrustProportion;
    TextView tvEntrustDifference;
    TextView tvLastPrice;
    TextView tvAveragePrice;
    TextView tvUpDown;
    TextView tvYesterdaySettlePrice;
    TextView tvTotalCount;
    TextView tvOpeningQuotation;
    TextView tvNowCount;
    TextView tvHighestPrice;
    TextView tvHoldCount;
    TextView tvLow;
    TextView tvYesterdayCount;
    TextView tvTodayOpen;
    TextView tvOutHandicap;
    TextView tvInsideHandicap;
    TextView tvWindowClose;
    TextView tvUpLimit;
    TextView tvTradeTotal;

    /**
     * Fills every view from the tick. A null tick, or a null or empty bid/ask list, returns at
     * once and leaves the views with whatever they showed before.
     */
    public void setTickData(TickBean tickBean) {
        if (tickBean == null || tickBean.getBidAsks() == null || tickBean.getBidAsks().size() == 0) {
            return;
        }
        // Only the first bid/ask level is shown, and deeper levels are ignored.
        BidAsksBean bidAsksBean = tickBean.getBidAsks().get(0);
        ContractBean contractBean = TBPlateGroupManager.getInstance().getContractById(tickBean.getHashCode());
        // An unknown contract does not stop the update: prices fall back to 4 decimals and
        // getTotalVol shows volumes unscaled.
        int digits = contractBean == null ? 4 : contractBean.getDecDigits();
        tvSellPrice.setText(Utils.getDecimalValueString(bidAsksBean.getAsk(), digits));
        tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
        tvBuyPrice.setText(Utils.getDecimalValueString(bidAsksBean.getBid(), digits));
        tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        // Net bid share of the top level. For example, bid 30 and ask 10 give (30 - 10) / 40 =
        // 0.5. When both volumes are zero the proportion is shown as zero.
        float proportion = bidAsksBean.getBidVol() + bidAsksBean.getAskVol() == 0 ? 0f
                : 1f * (bidAsksBean.getBidVol() - bidAsksBean.getAskVol()) /
                (bidAsksBean.getBidVol() + bidAsksBean.getAskVol());
        tvEntrustProportion.setText(Utils.getPercentValueString(proportion));
        tvLastPrice.setText(Utils.getDecimalValueString(tickBean.getLast(), digits));
        // A last price equal to the previous close takes the green branch, the same as a fall.
        if (tickBean.getLast() > tickBean.getPreClosePrice()) {

            tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        tvUpLimit.setText(Utils.getDecimalValueString(tickBean.getUpperLimit(), digits));
        tvUpLimit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        tvTradeTotal.setText(tickBean.getTotalTurnOverStr() + "");
        // Change from the previous close. Only a positive change gets a '+' prefix, so a zero
        // change shows without a sign and in green.
        double tempUpDown = tickBean.getLast() - tickBean.getPreClosePrice();
        if (tempUpDown > 0) {
            // The rise color here comes from kline_red, while the other rising prices use
            // text_red.
            tvUpDown.setText("+" + Utils.getDecimalValueString(tempUpDown, digits));
            tvUpDown.setTextColor(ResourceUtils.getColor(R.color.kline_red));
        } else {
            tvUpDown.setText(Utils.getDecimalValueString(tempUpDown, digits));
            tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        tvTotalCount.setText(getTotalVol(tickBean.getTotalVol(), contractBean));
        // Current volume and both open interest values are printed raw, without the scaling that
        // getTotalVol applies.
        tvNowCount.setText(tickBean.getVolume() + "");
        tvHoldCount.setText(tickBean.getOpenInt() + "");
        tvYesterdayCount.setText(tickBean.getPreOpenInt() + "");
        tvOutHandicap.setText(getTotalVol(tickBean.getOutsideVol(), contractBean));
        tvSellCount.setText(getTotalVol(bidAsksBean.getAskVol(), contractBean));
        tvSellCount.setTextColor(ResourceUtils.getColor(R.color.text_green));
        tvBuyCount.setText(getTotalVol(bidAsksBean.getBidVol(), contractBean));
        tvBuyCount.setTextColor(ResourceUtils.getColor(R.color.text_red));
        // The bid minus ask difference is printed raw even for non-future contracts, while the two
        // volumes above are scaled. For example, bid 30 and ask 10 show "20" here.
        tvEntrustDifference.setText(bidAsksBean.getBidVol() - bidAsksBean.getAskVol() + "");
        tvAveragePrice.setText(Utils.getDecimalValueString(tickBean.getAvgPrice(), digits));
        if (tickBean.getAvgPrice() > tickBean.getPreClosePrice()) {
            tvAveragePrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            tvAveragePrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        tvYesterdaySettlePrice.setText(Utils.getDecimalValueString(tickBean.getPreSettlePrice(), digits));
        // This view shows the previous close price; the day's open is set on tvTodayOpen below.
        tvOpeningQuotation.setText(Utils.getDecimalValueString(tickBean.getPreClosePrice(), digits));
        tvHighestPrice.setText(Utils.getDecimalValueString(tickBean.getHigh(), digits));
        tvHighestPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        tvLow.setText(Utils.getDecimalValueString(tickBean.getLow(), digits));
        tvLow.setTextColor(ResourceUtils.getColor(R.color.text_green));
        tvTodayOpen.setText(Utils.getDecimalValueString(tickBean.getOpen(), digits));
        tvInsideHandicap.setText(getTotalVol(tickBean.getInsideVol(), contractBean));
    }

    /**
     * Formats a volume for display. Futures and an unknown contract show the raw number. Other
     * contracts divide by 100 with integer division, dropping any remainder so that 199 shows as
     * "1". They switch to ten-thousand units only when the result is strictly above 100000, so
     * exactly 100000 still shows as "100000".
     */
    private String getTotalVol(long vol, ContractBean bean) {
        if (bean == null || bean.isFuture()) {
            return String.valueOf(vol);
        } else {
            // For example, 20,000,000 becomes 200,000 and shows as "20.00万". 5,000,000 becomes
            // 50,000, which is below the cut, so "50000" is shown.
            long totalVolTemp = vol / 100;
            // large non-future volumes are shown in units of ten thousand
            if (totalVolTemp > 100000) {
                // String.format uses the default locale, so the decimal separator can differ by
                // device.
                return String.format("%1.2f万", totalVolTemp / 10000f);
            } else {
                return String.valueOf(totalVolTemp);
            }
        }
    }

    /**
     * Setup order matters: views are bound from the inflated layout before initPopupWindow
     * receives it, and mPopupWindow is configured only after that call.
     */
    public HandicapLandscapePopupWindow(final Context mContext, View relateView) {
        super(relateView, null);
        this.mContext = mContext;

        View contentView = View.inflate(mContext, R.layout.popup_window_handicap_landscape, null);
        tvSellPrice = (TextView) contentView.findViewById(R.id.tv_sell_price);
        tvSellCount = (TextView) contentView.findViewById(R.id.tv_sell_count);
        tvBuyPrice = (TextView) contentView.findViewById(R.id.tv_buy_price);
        tvBuyCount = (TextView) contentView.findViewById(R.id.tv_buy_count);
        tvEntrustProportion = (TextView) contentView.findViewById(R.id.tv_entrust_proportion);
        tvEntrustDifference = (TextView) contentView.findViewById(R.id.tv_entrust_difference);
        tvLastPrice = (TextView) contentView.findViewById(R.id.tv_last_price);
        tvAveragePrice = (TextView) contentView.findViewById(R.id.tv_average_price);
        tvUpDown = (TextView) contentView.findViewById(R.id.tv_up_down);
        tvYesterdaySettlePrice = (TextView) contentView.findViewById(R.id.tv_yesterday_settle_price);
        tvTotalCount = (TextView) contentView.findViewById(R.id.tv_total_count);
        tvOpeningQuotation = (TextView) contentView.findViewById(R.id.tv_opening_quotation);
        tvNowCount = (TextView) contentView.findViewById(R.id.tv_now_count);
        tvHighestPrice = (TextView) contentView.findViewById(R.id.tv_highest_price);
        tvHoldCount = (TextView) contentView.findViewById(R.id.tv_hold_count);
        tvLow = (TextView) contentView.findViewById(R.id.tv_low);
        tvYesterdayCount = (TextView) contentView.findViewById(R.id.tv_yesterday_count);
        tvTodayOpen = (TextView) contentView.findViewById(R.id.tv_today_open);
        tvOutHandicap = (TextView) contentView.findViewById(R.id.tv_out_handicap);
        tvInsideHandicap = (TextView) contentView.findViewById(R.id.tv_inside_handicap);
        tvWindowClose = contentView.findViewById(R.id.tv_window_close);
        tvUpLimit = contentView.findViewById(R.id.tv_up_limit);
        tvTradeTotal = contentView.findViewById(R.id.tv_trade_total);
        // The popup spans the full width and is as tall as its content.
        initPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setClippingEnabled(true);
        // Outside touches are not delivered to the popup; the close view below provides the
        // explicit dismiss.
        mPopupWindow.setOutsideTouchable(false);
        setAnimationStyle(R.style.popup_window_alpha_in_out_anim);

        tvWindowClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Adds nothing to the parent behavior and only delegates.
     */
    @Override
    protected void initPopupWindow(View contentView, int width, int height) {
        super.initPopupWindow(contentView, width, height);

    }

    /**
     * Callback declaring a reset of the view and a filter step that takes three string lists.
     */
    public interface IPopupWindowItemClickedListener {
        void resetView();

        void filterData(List<String> tempGroups, List<String> tempSearchRecord, List<String> searchRecord);
    }
}
