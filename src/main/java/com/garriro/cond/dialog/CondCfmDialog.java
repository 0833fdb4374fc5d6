/*
 * A confirmation dialog that summarises a pending conditional or win/loss order before the caller
 * acts on it. The caller supplies display values through setParams, then one of the three
 * parameter setters and a listener, before the dialog is shown, because onCreateView reads them
 * all once when the view is built. Only one parameter object is rendered; the condition parameter
 * wins over the win/loss parameter, which wins over the grid-forward parameter. Both cancel
 * controls only dismiss. The OK button hands the stored result object to the listener, then
 * dismisses.
 */
package com.garriro.cond.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.garriro.bean.ContractBean;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.util.ResourceUtils;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.DialogCondCfmBinding;
import com.garriro.cond.field.CondCondParam;
import com.garriro.cond.field.CondWlParam;
import com.garriro.cond.field.GridForwardParam;

public class CondCfmDialog extends DialogFragment {

    private DialogCondCfmBinding m_binding;

    private IClickedListener m_clickListener;

    private String m_title = "";
    private String m_cond = "";
    /**
     * With the default of 2, updateCommUI falls through to its last branch and labels the account
     * "模拟 ". A caller must pass 1 or 3 to setParams to get any other label.
     */
    private int m_tellerType = 2;
    /**
     * An opaque payload that is never inspected here. It is handed back to the listener unchanged
     * when OK is pressed.
     */
    private Object m_rsObj = null;

    private Window window;

    private CondWlParam m_wlParam;
    private CondCondParam m_condParam;
    private GridForwardParam m_gridForwardParam;



    public CondCfmDialog(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so only the inflated layout's own background is drawn and
        // not the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        m_binding = DialogCondCfmBinding.inflate(inflater);

        m_binding.tvCancel.setOnClickListener((view)->{
            this.dismiss();
        });

        m_binding.btnCancel.setOnClickListener((view)->{
            this.dismiss();
        });

        m_binding.btnOk.setOnClickListener((view)->{
            // The listener must be set before the user can press OK. The code 17 and the payload
            // come out of setParams. The dialog closes only after the callback returns.
            m_clickListener.onClick(17, m_rsObj);
            this.dismiss();
        });

        // If more than one parameter object was set, only the first non-null one in this order is
        // shown. If none was set, the layout keeps its inflated defaults.
        if(null != m_condParam){
            updateCondUI();
        }else if(null != m_wlParam){
            updateWlUI();
        }else if(null != m_gridForwardParam){
            updateGridForwardUI();
        }

        return m_binding.getRoot();
    }

    /**
     * The strings are shown verbatim in the title and condition views. They must be set before the
     * view is created, because later calls do not refresh an open dialog.
     */
    public void setParams(Object rsObj, String title, String cond, int tellerType){
        m_rsObj = rsObj;
        m_title = title;
        m_cond = cond;
        m_tellerType = tellerType;
    }

    public void setWlParam(CondWlParam param){
        m_wlParam = param;
    }

    public void setCondParam(CondCondParam param){
        m_condParam = param;
    }

    public void setGridForwardParam(GridForwardParam param){
        m_gridForwardParam = param;
    }

    public void setClickListener(IClickedListener listener){
        m_clickListener = listener;
    }

    private void updateWlUI(){
        // The win/loss row is always hidden here. Only updateCondUI can fill it.
        m_binding.llWl.setVisibility(View.GONE);

        updateCommUI(m_wlParam);
        // Any side other than exactly "Sell" is shown as a buy.
        m_binding.tvSide.setText(m_wlParam.getSide().equals("Sell")?"卖出":"买入");
    }

    private void updateCondUI(){
        // m_condParam is accepted by updateCommUI(CondWlParam), so condition parameters share all
        // the common fields filled there.
        updateCommUI(m_condParam);

        // Combines direction with open or close, taken from the comb value. For example, side
        // "Sell" with an opening comb gives "卖开", and "Buy" with a closing comb gives "买平".
        String sideStr = m_condParam.getSide().equals("Sell")?
                (CondEnum.isOpenCof(m_condParam.getComb())?"卖开":"卖平"):
                (CondEnum.isOpenCof(m_condParam.getComb())?"买开":"买平");
        m_binding.tvSide.setText(sideStr);
        // The row is filled only when attached stop parameters exist. A null or empty list hides
        // it. The description uses the contract's decimal digits so prices are formatted to its
        // precision.
        if(m_condParam.getOpenStopParams()!=null&&!m_condParam.getOpenStopParams().isEmpty()) {
            String wlDesc = CondUtils.cvt2WinLossDesc(m_condParam.getCodeIdField().getBean().getDecDigits(), CondUtils.stopChildParamList(m_condParam.getOpenStopParams()), false);
            m_binding.tvWl.setText(wlDesc);
        }else {
            m_binding.llWl.setVisibility(View.GONE);
        }
    }

    private void updateCommUI(CondWlParam param){
        m_binding.tvTitle.setText(m_title);
        m_binding.tvCond.setText(m_cond);

        ContractBean bean = param.getCodeIdField().getBean();

        // Type 3 and the fallback share the mock background and differ only in label text. Type 1
        // alone uses the real-account background.
        if (m_tellerType == 3) {
            m_binding.tvAccType.setText("PC ");
            m_binding.tvAccType.setBackground(ResourceUtils.getDrawable(R.drawable.trade_icon_back_mock));
        } else if (m_tellerType == 1) {
            m_binding.tvAccType.setText("实盘 ");
            m_binding.tvAccType.setBackground(ResourceUtils.getDrawable(R.drawable.trade_icon_back_real));
        } else {
            m_binding.tvAccType.setText("模拟 ");
            m_binding.tvAccType.setBackground(ResourceUtils.getDrawable(R.drawable.trade_icon_back_mock));
        }
        m_binding.tvAccount.setText(param.getTid().getCode());

        m_binding.tvIndate.setText(CondEnum.condIndate2Desc(param.getIndateType()));

        m_binding.tvCode.setText(bean.getCodeName());

        // Sell orders get green styling and all others red, both here and on the OK button below,
        // so the confirm colour matches the side.
        m_binding.tvSide.setBackground(ResourceUtils.getDrawable(param.getSide().equals("Sell")? R.drawable.trade_icon_back_green:R.drawable.trade_icon_back_real));

        m_binding.btnOk.setTextColor(ResourceUtils.getColor(param.getSide().equals("Sell")? R.color.text_green: R.color.text_red));

        String ordStyle = CondUtils.cvt2OrdStyle(param.getAlgos(), param.getPriceType(), param.getPriceLength(), bean.getDecDigits());
        // For example, an order style of "X" with volume 3 reads "X, 3手".
        m_binding.tvOrd.setText(ordStyle+", "+param.getVolume()+"手");
    }

        private void updateGridForwardUI(){
    }
}
