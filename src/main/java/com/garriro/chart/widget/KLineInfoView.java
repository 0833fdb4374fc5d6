/*
 * Header view for a chart that shows the current price, its change and percent change, the high,
 * low and open, and the previous close or settlement. A final slot shows either the average price
 * or a formatted volume. refreshViewData fills every field from one tick and an optional contract.
 * A tap on the info area is forwarded to an optional listener.
 */
package com.garriro.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.TickField;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Description: 日售周售图形顶部显示层
 */
public class KLineInfoView extends LinearLayout {
    TextView tvPrice;
    TextView tvUpDown;
    TextView tvUpDownPercent;
    LinearLayout rlPrice;
    TextView tvHeightPrice;
    TextView tvOpen;
    TextView tvOpenPrice;
    TextView tvPercent;
    TextView tvAveragePrice;
    TextView tvLowestPrice;
    TextView tvClose;
    TextView tvClosePrice;
    TextView tvOffsetPercentage;
    RelativeLayout rlInfoView;

    private View view;

    public void setViewClickedListener(IViewClickedListener ilistener) {
        this.ilistener = ilistener;
    }

    private IViewClickedListener ilistener;
    /**
     * viewClicked fires on taps on rl_info_view, and only after a listener has been set.
     */
    public interface IViewClickedListener{
        void viewClicked();
    }


    public KLineInfoView(Context context) {
        this(context,null);
    }

    public KLineInfoView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * The one- and two-argument constructors arrive here with a null AttributeSet and defStyleAttr
     * -1. The layout is inflated into this view here, and the child views and the click listener
     * are bound here as well.
     */
    public KLineInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.layout_contract_top_view, this);
        tvPrice = view.findViewById(R.id.tv_price);
        tvUpDown = view.findViewById(R.id.tv_up_down);
        tvUpDownPercent = view.findViewById(R.id.tv_up_down_percent);
        rlPrice = view.findViewById(R.id.rl_price);
        tvHeightPrice = view.findViewById(R.id.tv_height_price);
        tvOpen = view.findViewById(R.id.tv_open);
        tvOpenPrice = view.findViewById(R.id.tv_open_price);
        tvPercent = view.findViewById(R.id.tv_percent);
        tvAveragePrice = view.findViewById(R.id.tv_average_price);
        tvLowestPrice = view.findViewById(R.id.tv_lowest_price);
        tvClose = view.findViewById(R.id.tv_close);
        tvClosePrice = view.findViewById(R.id.tv_close_price);
        tvOffsetPercentage = view.findViewById(R.id.tv_offset_percentage);
        rlInfoView = view.findViewById(R.id.rl_info_view);

        rlInfoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ilistener!=null){
                    ilistener.viewClicked();
                }
            }
        });
    }

    public KLineInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


    }

    /**
     * The field argument is read without a null check. A null bean falls back to 4 decimal places
     * and non-future labels.
     */
    public void refreshViewData(ContractBean bean, Long time, TickField field, boolean isDayChart) {
        int precision = 4;
        boolean isFuture = false;
        if (bean != null) {
            precision = bean.getDecDigits();
            isFuture = bean.isFuture();
        }
        // A day chart shows the tick's average price, and any other chart shows total volume
        // shortened by getVolStr.
        if(isDayChart){
            tvPercent.setText(ResourceUtils.getString(R.string.average_price));
            tvAveragePrice.setText(Utils.getDecimalValueString(field.getAvgPrice(),precision));
        }else{
            tvPercent.setText(ResourceUtils.getString(R.string.k_line_amount));
            tvAveragePrice.setText(getVolStr(isFuture,field.getTotalVol()));
        }

        // Futures compare against the previous settlement price and other contracts against the
        // previous close. High, low and open are each marked selected when they are at or above
        // that reference.
        if (isFuture) {
            tvClose.setText("昨结");
            tvClosePrice.setText(Utils.getDecimalValueString(field.getPreSettlePrice(), precision));
            tvHeightPrice.setSelected(field.getHigh()>=field.getPreSettlePrice());
            tvLowestPrice.setSelected(field.getLow()>=field.getPreSettlePrice());
            tvOpenPrice.setSelected(field.getOpen()>=field.getPreSettlePrice());
        } else {
            tvClose.setText("昨收");
            tvClosePrice.setText(Utils.getDecimalValueString(field.getPreClosePrice(), precision));
            tvHeightPrice.setSelected(field.getHigh()>=field.getPreClosePrice());
            tvLowestPrice.setSelected(field.getLow()>=field.getPreClosePrice());
            tvOpenPrice.setSelected(field.getOpen()>=field.getPreClosePrice());
        }
        tvHeightPrice.setText(Utils.getDecimalValueString(field.getHigh(), precision));
        tvLowestPrice.setText(Utils.getDecimalValueString(field.getLow(), precision));
        tvOpenPrice.setText(Utils.getDecimalValueString(field.getOpen(), precision));

        tvOffsetPercentage.setText(field.getTotalTurnOverStr());


        // The change is always measured from the previous close, for futures as well, first
        // rounded to the contract's precision. For example, 3500.12345 at precision 2 becomes
        // 3500.12.
        double compareValue = getValueFloat(field.getPreClosePrice(), precision);
        double lengthValue = 0;
        double percent = 0;
        double currentPrice = 0;
        // A last price of 0 falls back to the first bid, but only when bids exist and the
        // reference is non-zero. Otherwise the reference itself is shown and the change stays 0.
        if (field.getLast() == 0) {
            //根据买卖计算
            List<BidAsksBean> gatData = field.getBidAsks();
            if (gatData != null && gatData.size() > 0 && compareValue != 0) {
                currentPrice = gatData.get(0).getBid();
                lengthValue = currentPrice - compareValue;
            } else {
                currentPrice = compareValue;
            }
        } else {
            currentPrice = field.getLast();
            lengthValue = currentPrice - compareValue;
        }
        // Example: last 3520, reference 3500 gives change 20 and ratio 0.005714; a zero reference
        // gives a zero ratio.
        percent = compareValue == 0 ? 0 : 1.0f * lengthValue / compareValue;
        tvPrice.setText(Utils.getDecimalValueString(currentPrice, precision));
        // Only a positive change gets a "+" prefix. A zero change has no sign but is still marked
        // selected, like a rise.
        if (lengthValue > 0) {
            tvUpDown.setText("+" + Utils.getDecimalValueString(lengthValue));
            tvUpDownPercent.setText("+" + Utils.getPercentValueString(percent));
        } else {
            tvUpDown.setText(Utils.getDecimalValueString(lengthValue));
            tvUpDownPercent.setText(Utils.getPercentValueString(percent));
        }
        tvPrice.setSelected(lengthValue >= 0);
        tvUpDown.setSelected(lengthValue >= 0);
        tvUpDownPercent.setSelected(lengthValue >= 0 ? true : false);
    }

    /**
     * Limits are strict: exactly 100000000 falls into the next branch. Non-futures: 250000000
     * gives "2.50亿", 2500000 gives "250.00万". Futures divide by 100000000 and 10000 too: 250000000
     * gives "2.50亿".
     */
    private String getVolStr(boolean isFuture,long vol){
        if(!isFuture){
            if (vol > 100000000) {
                return (String.format("%1.2f", (vol / 100000000f)) + "亿");
            } else if (vol > 1000000) {
                return (String.format("%1.2f", (vol / 10000f)) + "万");
            } else {
                return String.valueOf(vol);
            }
        }else{
            if (vol > 100000000) {
                return (String.format("%1.2f", (vol / 100000000f)) + "亿");
            } else if (vol > 1000000) {
                return (String.format("%1.2f", (vol / 10000f)) + "万");
            } else {
                return String.valueOf(vol);
            }
        }

    }

    /**
     * Rounds with a US-symbol DecimalFormat so the output always uses '.' and parses back with
     * Float.valueOf. Precision 0 uses Math.round, and any precision outside 0–4 uses 2 places.
     * Example: 3500.126 with dig 2 formats to "3500.13" and returns 3500.13f. A zero input returns
     * 0 before any formatting.
     */
    public float getValueFloat(double pVal, int dig) {
        DecimalFormat df;

        if (pVal == 0) {
            return 0;
        }
        switch (dig) {
            case 0:
                return (float) Math.round(pVal);
            case 1:
                df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));
                return Float.valueOf(df.format(pVal));
            case 2:
                df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
                return Float.valueOf(df.format(pVal));
            case 3:
                df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US));
                return Float.valueOf(df.format(pVal));
            case 4:
                df = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
                return Float.valueOf(df.format(pVal));
            default:
                df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
                return Float.valueOf(df.format(pVal));
        }
    }

    private String getDealInfo(float vol) {

        String result;
        if (vol > 100000000f) {
            result = String.format("%1.2f", (vol / 100000000f)) + " 亿";
        } else if (vol > 10000f) {
            result = String.format("%1.2f", (vol / 10000f)) + " 万";
        } else {
            result = String.valueOf(vol);
        }

        return result;
    }
}
