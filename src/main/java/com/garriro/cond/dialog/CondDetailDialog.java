/*
 * A read-only detail dialog for one condition-order item. setCondItem must be called before the
 * view is created, because updateUI reads the item once in onCreateView. If no item was set,
 * updateUI returns at once and the layout keeps its defaults. updateUI derives status text and
 * colour, trigger condition, times, contract name and order line from the item's status and
 * parameters. Win/loss items get a simplified order line without open/close.
 */
package com.garriro.cond.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.garriro.bean.ContractBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.cond.R;
import com.garriro.cond.databinding.DialogCondDetailBinding;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.CondStatusField;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.manager.CondOverManager;

public class CondDetailDialog extends DialogFragment {

    private DialogCondDetailBinding m_binding;
    private CondItem m_condItem;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_binding = DialogCondDetailBinding.inflate(inflater);

        m_binding.tvCancel.setOnClickListener((view) -> {
            this.dismiss();
        });

        updateUI();

        return m_binding.getRoot();
    }

    public void setCondItem(CondItem item) {
        m_condItem = item;
    }

    private void updateUI() {

        // Returning early leaves every text view at its layout default, and only the cancel
        // control stays wired.
        if (null == m_condItem) {
            return;
        }

        // The item's parameter is used both as a CondWlParam for descriptions and through its
        // common accessors below.
        CondWlParam param = (CondWlParam) m_condItem.getCondParam();
        CondStatusField statusData = m_condItem.getStatus();
        ContractBean contractBean = m_condItem.getCondParam().getCodeIdField().getBean();

        // The category decides which order-line layout is used at the end, and whether the
        // open/close view is coloured.
        boolean isWinLoss = CondEnum.condType2Cate(m_condItem.getCondType()).equals("损盈单");

        String titleStr = CondOverManager.condType2Desc(m_condItem.getCondType(), param, true);
        m_binding.tvTitle.setText(titleStr + "单详情");

        m_binding.tvResult.setText(statusData.getTriggerResult());

        // An erase action on an item whose status is not historical shows the action description
        // in hint colour. Otherwise the runner status is shown.
        if (CondEnum.isActionErase(statusData.getAction()) && !CondEnum.isStatusHistory(statusData.getStatus())) {
            //撤销或触发失败
            String actionStr = CondEnum.runnberAction2Desc(statusData.getAction());
            m_binding.tvStatus.setText(actionStr);

            m_binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            String runnerStatusStr = CondEnum.runnerStatus2Desc(statusData.getStatus());
            m_binding.tvStatus.setText(runnerStatusStr);

            // A status of "e" turns the status red and replaces the trigger result set above with
            // the status note.
            if (statusData.getStatus().equals("e")) {
                //警告
                m_binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
                m_binding.tvResult.setText(statusData.getStatusNote());
            }
        }

        m_binding.tvOrdSide.setTextColor(ResourceUtils.getColor(m_condItem.getSide().equals("Sell") ? R.color.text_green : R.color.text_red));
        if (!isWinLoss) {
            m_binding.tvOrdComb.setTextColor(ResourceUtils.getColor(CondEnum.isOpenCof(m_condItem.getComb()) ? R.color.text_red : R.color.text_green));
        }

        if (null != contractBean) {
            m_binding.tvSymbol.setText(TBTextUtils.getTextWithDefault(contractBean.getCodeName()));
        } else {
            // Without contract details, the raw code is shown instead of the contract name.
            m_binding.tvSymbol.setText(TBTextUtils.getTextWithDefault(m_condItem.getCondParam().getCodeIdField().getCode()));
        }

        m_binding.tvIndate.setText(CondEnum.condIndate2Desc(m_condItem.getCondParam().getIndateType()));

        boolean isStopLoss = m_condItem.getCondType().equals("stoploss");
        if (isStopLoss || m_condItem.getCondType().equals("stopwin")) {
            // Buy with stoploss gives ">=" because true equals true. Sell with stoploss gives
            // "<=". Buy with stopwin gives "<=". Sell with stopwin gives ">=".
            String ge = m_condItem.getSide().equals("Buy") == isStopLoss ? ">=" : "<=";
            String winLossStr = CondOverManager.condType2Desc(m_condItem.getCondType(), param);
            m_binding.tvTrigCond.setText(winLossStr + "价" + ge + m_condItem.getStatus().getTriggerCond());
        } else {
            m_binding.tvTrigCond.setText(m_condItem.getStatus().getTriggerCond());
        }
        // The flag "t" means a trigger time is available and is formatted. Any other flag is shown
        // as its description instead of a time.
        if (statusData.getTriggerFlag().equals("t")) {
            m_binding.tvTrigTime.setText(DateUtils.doLong2String(statusData.getTriggerTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            m_binding.tvTrigTime.setText(CondEnum.triggerType2Desc(statusData.getTriggerFlag()));
        }

        m_binding.tvModifyTime.setText(DateUtils.doLong2String(statusData.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
        m_binding.tvCreateTime.setText(DateUtils.doLong2String(m_condItem.getCondParam().getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        // Win/loss items hide the open/close view and use their own side description. Other items
        // show the side and comb separately.
        if (isWinLoss) {
            /*
             *盈损单单独处理
             */
            String sideDesc = m_condItem.getSideDesc();
            m_binding.tvOrdSide.setText(sideDesc);
            m_binding.tvOrdComb.setVisibility(View.GONE);
            m_binding.tvOrdInfo.setText(", " + m_condItem.getVolume() + "手, " + m_condItem.getOrdStyle());
        } else {
            String sideDesc = m_condItem.getSideStr();
            m_binding.tvOrdSide.setText(sideDesc);
            m_binding.tvOrdComb.setVisibility(View.VISIBLE);
            m_binding.tvOrdComb.setText(m_condItem.getCombStr());
            m_binding.tvOrdInfo.setText(", " + m_condItem.getVolume() + "手, " + m_condItem.getOrdStyle());

            String wlDesc = m_condItem.getWinLossDesc();
            // The win/loss line is made visible only when a description exists. Otherwise it keeps
            // the visibility from the layout.
            if (!TextUtils.isEmpty(wlDesc)) {
                m_binding.llWlInfoLine.setVisibility(View.VISIBLE);
                m_binding.tvWinLoss.setText(m_condItem.getWinLossDesc());
            }
        }

    }

}
