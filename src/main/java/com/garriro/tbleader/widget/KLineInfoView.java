/*
 * Shows the quote header for one contract: last price, change and change percent, high, low, open,
 * the previous close or settlement, turnover, and either average price or volume. Construction
 * inflates the layout into this view and binds the text views. Callers then push each tick through
 * refreshViewData, which looks up the contract for its decimal digits and futures flag and
 * rewrites the value fields. Up or down is marked with setSelected on the text views, with an
 * equal price counting as up. A tap on the info area goes to the registered IViewClickedListener,
 * if there is one.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.util.Utils;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class KLineInfoView extends LinearLayout {

    /**
     * inflate with this as the root attaches the layout and returns the root, so view is this
     * LinearLayout itself and the lookups below search its inflated children.
     */
    private View view;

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
    AutofitTextView tvPrice;
    RelativeLayout rlInfoView;

    /**
     * May stay null; clicks are then ignored.
     */
    private IViewClickedListener ilistener;

    public void setViewClickedListener(IViewClickedListener listener) {
        this.ilistener = listener;
    }


    public KLineInfoView(Context context) {
        this(context, null);
    }

    public KLineInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The one- and two-argument constructors chain here. This is where the layout is inflated and
     * the fields are bound, so the views exist only after this runs.
     */
    public KLineInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        view = LayoutInflater.from(context).inflate(R.layout.layout_contract_top_view, this);

        tvPrice = (AutofitTextView) view.findViewById(R.id.tv_price);
        tvUpDown = (TextView) view.findViewById(R.id.tv_up_down);
        tvUpDownPercent = (TextView) view.findViewById(R.id.tv_up_down_percent);
        rlPrice = (LinearLayout) view.findViewById(R.id.rl_price);
        tvHeightPrice = (TextView) view.findViewById(R.id.tv_height_price);
        tvOpen = (TextView) view.findViewById(R.id.tv_open);
        tvOpenPrice = (TextView) view.findViewById(R.id.tv_open_price);
        tvPercent = (TextView) view.findViewById(R.id.tv_percent);
        tvAveragePrice = (TextView) view.findViewById(R.id.tv_average_price);
        tvLowestPrice = (TextView) view.findViewById(R.id.tv_lowest_price);
        tvClose = (TextView) view.findViewById(R.id.tv_close);
        tvClosePrice = (TextView) view.findViewById(R.id.tv_close_price);
        tvOffsetPercentage = (TextView) view.findViewById(R.id.tv_offset_percentage);
        rlInfoView = (RelativeLayout) view.findViewById(R.id.rl_info_view);
        // Forwards taps on the whole info area; the null check lets the view work before a
        // listener is set.
        rlInfoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ilistener != null) {
                    ilistener.viewClicked();
                }
            }
        });
    }

    public KLineInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * contractId must parse as a long, or Long.parseLong throws NumberFormatException. isChanged
     * true shows the average price in the middle field; false shows total volume formatted by
     * getVolStr.
     */
    public void refreshViewData(String contractId, TickBean bean, boolean isChanged) {
        ContractBean contractBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(contractId));
        int digital;
        boolean isFuture;
        // A contract the manager does not know falls back to 4 decimal digits and is treated as
        // non-futures.
        if (contractBean != null) {
            digital = contractBean.getDecDigits();
            isFuture = contractBean.isFuture();
        } else {
            digital = 4;
            isFuture = false;
        }

        if (isChanged) {
            tvPercent.setText(ResourceUtils.getString(R.string.average_price));
            //均价
            tvAveragePrice.setText(Utils.getDecimalValueString(bean.getAvgPrice(), digital));
        } else {
            tvPercent.setText(ResourceUtils.getString(R.string.k_line_amount));
            //成交量-- 手
            String totalVol = getVolStr(isFuture, bean.getTotalVol());
            tvAveragePrice.setText(totalVol);
        }
        //涨跌、涨跌后-- 元/手
        float newValue = getValueFloat(bean.getLast(), digital);
        float lastClose = getValueFloat(bean.getPreClosePrice(), digital);
        //涨跌
        float changePrice = newValue - lastClose;
        //涨跌幅度
        float changePercent = (1.0f * changePrice) / lastClose;

        // Futures label and compare against the previous settlement, others against the previous
        // close. High, low and open are marked selected when at or above that reference.
        if (isFuture) {
            tvClose.setText("昨结");
            tvClosePrice.setText(Utils.getDecimalValueString(bean.getPreSettlePrice(), digital));
            tvHeightPrice.setSelected(bean.getHigh() >= bean.getPreSettlePrice());
            tvLowestPrice.setSelected(bean.getLow()>=(bean.getPreSettlePrice()));
            tvOpenPrice.setSelected(bean.getOpen() >= bean.getPreSettlePrice());
        } else {
            tvClose.setText("昨收");
            tvClosePrice.setText(Utils.getDecimalValueString(bean.getPreClosePrice(), digital));
            tvHeightPrice.setSelected(bean.getHigh() >= bean.getPreClosePrice());
            tvLowestPrice.setSelected(bean.getLow()>=(bean.getPreClosePrice()));
            tvOpenPrice.setSelected(bean.getOpen() >= bean.getPreClosePrice());
        }
        //最高
        tvHeightPrice.setText(Utils.getDecimalValueString(bean.getHigh(), digital));
        //最低
        tvLowestPrice.setText(Utils.getDecimalValueString(bean.getLow(), digital));
        //今开
        tvOpenPrice.setText(Utils.getDecimalValueString(bean.getOpen(), digital));
        //成交额 金额
        tvOffsetPercentage.setText(bean.getTotalTurnOverStr());
        tvPrice.setText(Utils.getDecimalValueString(bean.getLast(), digital));
        // Only a strictly positive change gets a "+" prefix. A zero change shows no sign, yet the
        // selected flags below still mark it like a rise because they test >= 0.
        if (changePrice > 0) {
            tvUpDown.setText("+" + Utils.getDecimalValueString(changePrice));
            tvUpDownPercent.setText("+" + Utils.getPercentValueString(changePercent));
        } else {
            tvUpDown.setText(Utils.getDecimalValueString(changePrice));
            tvUpDownPercent.setText(Utils.getPercentValueString(changePercent));
        }
        tvPrice.setSelected(changePrice >= 0);
        tvUpDown.setSelected(changePrice >= 0);
        tvUpDownPercent.setSelected(changePrice >= 0);
    }

    /**
     * Above 100,000,000 the value is divided by 1e8 with the 亿 suffix; above 1,000,000 it is
     * divided by 1e4 with 万. For example, 150,000,000 gives "1.50亿" and 2,500,000 gives "250.00万".
     * Anything up to 1,000,000 is shown raw. Both branches apply the same thresholds.
     */
    private String getVolStr(boolean isFuture, long totalVol) {
        String totalVol1;
        if (!isFuture) {
            if (totalVol > 100000000) {
                totalVol1 = String.format("%1.2f亿", totalVol / 100000000f);
            } else if (totalVol > 1000000) {
                totalVol1 = String.format("%1.2f万", totalVol / 10000f);
            } else {
                totalVol1 = String.valueOf(totalVol);
            }
        } else {
            if (totalVol > 100000000) {
                totalVol1 = String.format("%1.2f亿", totalVol / 100000000f);
            } else if (totalVol > 1000000) {
                totalVol1 = String.format("%1.2f万", totalVol / 10000f);
            } else {
                totalVol1 = String.valueOf(totalVol);
            }
        }
        return totalVol1;
    }

    /**
     * Rounds value to number decimal places by formatting it and parsing the text back to float.
     * For example, 12.3456 with 2 digits gives "12.35" and then 12.35f. Digit counts 0, 1, 3 and 4
     * have their own cases.
     */
    public float getValueFloat(double value, int number) {
        // A zero price short-circuits to 0 whatever the digit count.
        if (value == 0) {
            return 0;
        }
        switch (number) {
            case 0:
                // Math.round on a double returns a long, which widens to float here.
                return Math.round(value);
            case 1:
                // US symbols force '.' as the decimal separator, so Float.valueOf can parse the
                // formatted text in any device locale.
                return Float.valueOf(new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US)).format(value));
            case 3:
                return Float.valueOf(new DecimalFormat("#.000", new DecimalFormatSymbols(Locale.US)).format(value));
            case 4:
                return Float.valueOf(new DecimalFormat("#.0000", new DecimalFormatSymbols(Locale.US)).format(value));
            // Covers 2 digits and any count without its own case.
            default:
                return Float.valueOf(new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US)).format(value));
        }
    }

    /**
     * Scales a turnover to 亿 above 1e8 or to 万 above 1e4, with a space before the unit. Smaller
     * values go through String.valueOf, which keeps the float's ".0".
     */
    private String getDealInfo(float turnover) {
        String strTurn;
        if (turnover > 1e8f) {
            strTurn = String.format("%1.2f 亿", turnover / 1e8f * 1.0f);
        } else if (turnover > 1e4f) {
            strTurn = String.format("%1.2f 万", turnover / 1e4f * 1.0f);
        } else {
            strTurn = String.valueOf(turnover);
        }
        return strTurn;
    }

    /**
     * Implemented by the owner to react to taps on the info area.
     */
    public interface IViewClickedListener {
        void viewClicked();
    }
}
