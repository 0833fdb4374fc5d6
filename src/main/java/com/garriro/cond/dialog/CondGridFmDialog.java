/*
 * Shows a read-only confirmation of a grid order's settings and reports the user's confirmation to
 * a listener. Callers must call setGridBaseParam and setClickListener before the view is created,
 * because onCreateView calls updateCommUI, which reads the parameter object and position text
 * without null checks, and the OK handler calls the listener directly. updateCommUI picks one of
 * three layouts from m_condType and casts the shared parameter to the matching subtype. It then
 * fills the stop win/loss, daily stop and clear-time rows that all types share. OK passes the same
 * parameter object back and dismisses; both cancel controls only dismiss.
 */
package com.garriro.cond.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.braretro.charting.utils.DataTimeUtil;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.bean.ContractBean;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.ResourceUtils;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.DialogCondGridFmBinding;
import com.garriro.cond.field.GridArbParam;
import com.garriro.cond.field.GridBaseExParam;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridForwardParam;
import com.garriro.cond.field.GridSpreadParam;
import com.garriro.cond.field.GridTbParam;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CondGridFmDialog extends DialogFragment {
    private DialogCondGridFmBinding m_binding;
    private IClickedListener m_clickListener;
    /**
     * Its concrete type must match m_condType, because updateCommUI casts it on that basis and a
     * mismatch throws ClassCastException.
     */
    private GridBaseParam m_gridBaseParam;
    private boolean m_realAcc = false;
    private String m_condType = "gridforward";
    /**
     * Number of decimal places used for prices, and passed to CondUtils.judgeTypeDigit to choose
     * the precision of stop values.
     */
    private int m_digit = 0;
    /**
     * Extra position text for the gridtb and arb-style layouts; it must be non-null because
     * isEmpty() is called on it, and the row is shown only when it is non-empty.
     */
    private String m_gridTbPosStr;

    public void setClickListener(IClickedListener clickListener) {this.m_clickListener = clickListener;}

    public CondGridFmDialog() { }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own background show, not
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        m_binding = DialogCondGridFmBinding.inflate(inflater,container,false);

        m_binding.tvCancel.setOnClickListener(v-> dismiss());

        m_binding.btnCancel.setOnClickListener(v-> dismiss());

        m_binding.btnOk.setOnClickListener(v-> {
            // The listener gets the same parameter instance that was passed in, not a copy.
            m_clickListener.onClick(17,m_gridBaseParam);
            dismiss();
        });

        updateCommUI();

        return m_binding.getRoot();

    }

    /**
     * Stores state only; it does not refresh the UI, so it has to run before onCreateView.
     */
    public void setGridBaseParam(GridBaseParam param,boolean realAcc,String condType,int digit,String str) {
        m_gridBaseParam = param;
        m_realAcc = realAcc;
        m_condType = condType;
        m_digit = digit;
        m_gridTbPosStr = str;
    }

    private void updateCommUI() {
        String title = "网格单确认";
        m_binding.tvTitle.setText(title);
        m_binding.tvAccType.setText(m_realAcc ? "实盘 " : "模拟 ");
        m_binding.tvAccType.setBackground(m_realAcc ? ResourceUtils.getDrawable(R.drawable.trade_icon_back_real) : ResourceUtils.getDrawable(R.drawable.trade_icon_back_mock));
        m_binding.tvAccount.setText(m_gridBaseParam.getTid().getCode());
        ContractBean bean = m_gridBaseParam.getCodeIdField().getBean();
        m_binding.tvCode.setText(bean.getCodeName());
        // Only side "Sell" gets the green drawable; every other side gets the red one, and the
        // same test sets the OK text colour at the end of updateCommUI.
        int color = m_gridBaseParam.getSide().equals("Sell") ? R.drawable.trade_icon_back_green : R.drawable.trade_icon_back_real;
        m_binding.tvSide.setBackground(ResourceUtils.getDrawable(color));

        if (m_condType.equals("gridtb")) {
            m_binding.tvSide.setText(CondEnum.condSide2Desc(m_gridBaseParam.getSide()));
            m_binding.llGridForward.setVisibility(View.GONE);
            m_binding.llGridTb.setVisibility(View.VISIBLE);
            m_binding.tvGridType.setText(CondEnum.condType2Desc(m_condType,false));
            // A gridtb order must carry a GridTbParam.
            GridTbParam gridTbParam = (GridTbParam) m_gridBaseParam;
            m_binding.tvGridTbStart.setText(NumberUtils.keepPrecisionR(gridTbParam.getStartLine(),m_digit));
            m_binding.tvGridTbVolume.setText(Long.toString(gridTbParam.getVolume()));
            // The count shown is the size of the long grid length list.
            m_binding.tvGridTbCnt.setText(Integer.toString(gridTbParam.getLongGridLengths().size())); //上下线都是一样的
            if (!m_gridTbPosStr.isEmpty()) {
                m_binding.llGridTbPosStr.setVisibility(View.VISIBLE);
                m_binding.tvGridTbPosStr.setText(m_gridTbPosStr);
            }

            // Mode "f" shows the unlimited label; any other mode shows the custom label, with the
            // count added when it is positive, e.g. length 3 gives "自定义(3次)" and 0 gives "自定义".
            if (m_gridBaseParam.getCycleBackMode().equals("f")){
                m_binding.tvSyncType.setText("不限");
            }else{
                if (m_gridBaseParam.getCycleBackLength() > 0)
                    m_binding.tvSyncType.setText("自定义("+m_gridBaseParam.getCycleBackLength()+"次)");
                else
                    m_binding.tvSyncType.setText("自定义");
            }
        } else if (m_condType.equals("gridmovepos") || m_condType.equals("gridspread")
                || m_condType.equals("gridarb")){
            m_binding.tvSide.setText(CondEnum.condSide2Desc(m_gridBaseParam.getSide()));
            m_binding.llGridForward.setVisibility(View.GONE);
            m_binding.llGridTb.setVisibility(View.VISIBLE);
            // These three types hide the cycle row entirely, so no cycle text is set here.
            m_binding.llSyncType.setVisibility(View.GONE);
            // movepos, spread and arb parameters must all be GridArbParam instances; spread must
            // also be a GridSpreadParam for the cast below.
            GridArbParam gridArbParam = (GridArbParam) m_gridBaseParam;
            if (m_condType.equals("gridspread")) {
                GridSpreadParam gridSpreadParam = (GridSpreadParam)m_gridBaseParam ;
                // The flag passed for the description is true only when the spread grid type is
                // "c".
                m_binding.tvGridType.setText(CondEnum.condType2Desc(m_condType,gridSpreadParam.getGridType().equals("c")));
            } else {
               m_binding.tvGridType.setText(CondEnum.condType2Desc(m_condType,false));
            }
            m_binding.tvGridTbStart.setText(NumberUtils.keepPrecisionR(gridArbParam.getStartLine(),m_digit));
            m_binding.tvGridTbVolume.setText(Long.toString(gridArbParam.getVolume()));
            m_binding.tvGridTbCnt.setText(Integer.toString(gridArbParam.getOpenGridLengths().size())); //上下线都是一样的
            if (!m_gridTbPosStr.isEmpty()) {
                m_binding.llGridTbPosStr.setVisibility(View.VISIBLE);
                m_binding.tvGridTbPosStr.setText(m_gridTbPosStr);
            }
        }else {
            // Every type other than the five named above lands here, so it must carry a
            // GridForwardParam; the side label also gets the combination description appended.
            m_binding.tvSide.setText(CondEnum.condSide2Desc(m_gridBaseParam.getSide()) + CondEnum.condComb2Desc(m_gridBaseParam.getComb()));
            GridForwardParam gridForwardParam = (GridForwardParam) m_gridBaseParam;
            // The description always uses "gridforward" whatever m_condType is, with the flag true
            // only when grid type is "a".
            m_binding.tvGridType.setText(CondEnum.condType2Desc("gridforward",gridForwardParam.getGridType().equals("a")));

            String price_type = CondEnum.orderPrice2Desc(m_gridBaseParam.getPriceType());
            m_binding.tvGridPriceType.setText(price_type);

            //是否有初始仓位
            if (gridForwardParam.isInitType()) {
                m_binding.llInitPosition.setVisibility(View.VISIBLE);
                String volume = gridForwardParam.getInitialPos() + "手";
                m_binding.tvGridVolume.setText(volume);
            } else {
                m_binding.llInitPosition.setVisibility(View.GONE);
            }

            // The per-signal volume comes from the base parameter and gets a lot suffix, e.g. 5
            // becomes "5手".
            String volume = m_gridBaseParam.getVolume() + "手";
            m_binding.tvGridSignalVolume.setText(volume);

            m_binding.tvBasePrice.setText(CondEnum.condJudge2Desc(gridForwardParam.getTrigMode()));
            // The up/down action labels depend on side: "Open", "CloseAuto", and any other side
            // each get their own pair.
            if (m_gridBaseParam.getSide().equals("Open")) {
                m_binding.upOpenClose.setText("上涨卖开");
                m_binding.downOpenClose.setText("下跌买开");
            } else if (m_gridBaseParam.getSide().equals("CloseAuto")) {
                m_binding.upOpenClose.setText("上涨卖平");
                m_binding.downOpenClose.setText("下跌买平");
            } else {
                m_binding.upOpenClose.setText("上涨卖平");
                m_binding.downOpenClose.setText("下跌买开");
            }

            // Each row joins the mode description and the raw length with a single space.
            String tmp = CondEnum.condJudge2Desc(gridForwardParam.getLongBackMode()) + " " + gridForwardParam.getLongBackLength();
            m_binding.tvUpOpenClose.setText(tmp);

            tmp = CondEnum.condJudge2Desc(gridForwardParam.getShortBackMode()) + " " + gridForwardParam.getShortBackLength();
            m_binding.tvDownOpenClose.setText(tmp);
            m_binding.llSyncType.setVisibility(View.VISIBLE);

            // With mode "f", only "gridforward" shows the unlimited label; any other type that
            // reaches this branch shows the continuous label.
            if (m_gridBaseParam.getCycleBackMode().equals("f")){
                if (m_condType.equals("gridforward"))
                    m_binding.tvSyncType.setText("不限");
                else
                    m_binding.tvSyncType.setText("连续");
            }else{
                if (m_gridBaseParam.getCycleBackLength() > 0)
                    m_binding.tvSyncType.setText("自定义("+m_gridBaseParam.getCycleBackLength()+"次)");
                else
                    m_binding.tvSyncType.setText("自定义");
            }
        }

        //是否有止损止盈
        if (m_gridBaseParam.getStopValid()) {
            m_binding.llTotalWinLoss.setVisibility(View.VISIBLE);
            // Precision comes from the stop mode together with m_digit, and the same precision is
            // used for both the win and loss values.
            int timfmt = CondUtils.judgeTypeDigit(m_gridBaseParam.getStopMode(),m_digit);
            String winloss = CondEnum.condStopWinLos(m_gridBaseParam.getStopMode()) + ",止盈" + NumberUtils.keepPrecisionR(m_gridBaseParam.getStopWinLength(),timfmt)
                    + ",止损" + NumberUtils.keepPrecisionR(m_gridBaseParam.getStopLossLength(),timfmt);
            m_binding.tvTotalWinLoss.setText(winloss);
        } else {
            m_binding.llTotalWinLoss.setVisibility(View.GONE);
        }
        // Only GridBaseExParam carries a daily stop; for other params the daily row's visibility
        // is left as the layout sets it.
        if (m_gridBaseParam instanceof GridBaseExParam) {
            GridBaseExParam gridBaseExParam = (GridBaseExParam)m_gridBaseParam;
            if (gridBaseExParam.getTodayStopValid()) {
                m_binding.llDayWinLoss.setVisibility(View.VISIBLE);
                int timfmt = CondUtils.judgeTypeDigit(gridBaseExParam.getTodayStopMode(),m_digit);
                String winloss = CondEnum.condStopWinLos(gridBaseExParam.getTodayStopMode()) + ",止盈" + NumberUtils.keepPrecisionR(gridBaseExParam.getTodayStopWinLength(),timfmt)
                        + ",止损" + NumberUtils.keepPrecisionR(gridBaseExParam.getTodayStopLossLength(),timfmt);
                m_binding.tvDayWinLoss.setText(winloss);
            } else {
                m_binding.llDayWinLoss.setVisibility(View.GONE);
            }
        }
        //是否有清仓时间
        if (m_gridBaseParam.getForceCloseValid()) {
            m_binding.llClearTime.setVisibility(View.VISIBLE);
            // For time type "c", the length is added to DataTimeUtil.dateBeginMs of the current
            // time and shown as HH:mm:ss; if that returns local midnight, 34200000 ms shows
            // 09:30:00.
            if (m_gridBaseParam.getForceStopTimeType().equals("c")) {
                // The format uses the device's default locale and time zone.
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//设置日期格式
                Date date = new Date();
                date.setTime(DataTimeUtil.dateBeginMs(date)+m_gridBaseParam.getForceStopTimeLength());
                m_binding.tvClearTime.setText("指定时间："+df.format(date));
            } else {
                // Other types show the length in whole minutes by integer division, e.g. 90000 ms
                // shows 1.
                m_binding.tvClearTime.setText(CondEnum.timeFmt2Desc(m_gridBaseParam.getForceStopTimeType())+m_gridBaseParam.getForceStopTimeLength()/60000L+"分");
            }
        } else {
            m_binding.llClearTime.setVisibility(View.GONE);
        }

        m_binding.btnOk.setTextColor(ResourceUtils.getColor(m_gridBaseParam.getSide().equals("Sell")?R.color.text_green:R.color.text_red));
    }

}
