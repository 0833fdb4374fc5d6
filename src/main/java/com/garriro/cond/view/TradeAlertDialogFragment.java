/*
 * Confirmation dialog shown before an order is placed, displaying contract, side, offset, volume,
 * price, margin and profit/loss text, with a condition-template choice for cloud orders. Callers
 * fill it through setViewData, then setWinLossDesc and setCloudCond if needed, before the view is
 * created, because initView reads those fields once. initView shows a cloud confirmation when a
 * template matches the order's side and open/close kind, and a plain one otherwise.
 * update4CondData overlays the chosen template's details, and a template picked in
 * ItemSelectDialog comes back through onClick with type 52. Confirm records the chosen template
 * (or null) in the shared template config, then passes volume and price to ISubmitInterface.
 */
package com.garriro.cond.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.common.callback.IClickedListener;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.cond.databinding.DialogFragmentTradeAlertMessageBinding;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.router.R;

import java.util.ArrayList;

/**
 * 委托确认窗口
 */
public class TradeAlertDialogFragment extends DialogFragment implements View.OnClickListener, IClickedListener {
    private int type;
    private String codeName;
    private String codeSide;
    private String codeOffset;
    private String codeVol;
    private String codePrice;
    private String winLossDesc;
    private String codeMargin;
    /**
     * When false, initView skips template matching and always shows the plain order confirmation.
     */
    private boolean isCloudCond = true;// 是否使用云单类型
    private ISubmitInterface iListener;
    private DialogFragmentTradeAlertMessageBinding binding;
    /**
     * Candidate templates for the current order; each SelectItemField carries a CondTplData as its
     * object. initView rebuilds this list.
     */
    private ArrayList<SelectItemField> m_condTplList = new ArrayList<>();
    /**
     * Template currently selected; it is set only on the cloud path and replaced when the user
     * picks another.
     */
    private CondTplCfg.CondTplData m_condData = null;

    public void setSubmitListener(ISubmitInterface iListener) {
        this.iListener = iListener;
    }

    /**
     * Clears winLossDesc, so setWinLossDesc must be called after this. codeSide, codeOffset and
     * codeMargin must be non-null because initView calls methods on them.
     */
    public void setViewData(int type, String codeName, String codeSide, String codeOffset, String codeVol,
                            String codePrice, String codeMargin) {
        this.type = type;
        this.codeName = codeName;
        this.codeSide = codeSide;
        this.codeOffset = codeOffset;
        this.codeVol = codeVol;
        this.codePrice = codePrice;
        this.winLossDesc = "";
        this.codeMargin = codeMargin;
    }

    public void setWinLossDesc(String winLossDesc) {
        this.winLossDesc = winLossDesc;
    }

    public void setCloudCond(boolean cloudCond) {
        isCloudCond = cloudCond;
    }

    /**
     * 价格
     */
    public void setPriceData(String price) {
        // While the cloud panel is shown, tvPrice holds the template price or "对手价". In that mode
        // a live price update only changes the stored value; the label is updated only in plain
        // mode and only while the view exists.
        this.codePrice = price;

        if (binding != null && binding.llCloudCond.getVisibility() != View.VISIBLE) {
            binding.tvPrice.setText(codePrice);
        }
    }

    /**
     * The transparent window background lets the layout's own shape show instead of the default
     * dialog frame.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogFragmentTradeAlertMessageBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    public void initView() {
        binding.tvContract.setText(codeName);
        binding.tvSide.setText(codeSide);
        binding.tvOffset.setText(codeOffset);
        binding.tvVolume.setText(codeVol);
        binding.tvPrice.setText(codePrice);
        binding.tvWinLoss.setText(winLossDesc);
        binding.tvMargin.setText(codeMargin);
        binding.llMargin.setVisibility(codeMargin.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llWinLoss.setVisibility(winLossDesc.isEmpty() ? View.GONE : View.VISIBLE);

        // Any side other than "买" counts as sell, and any offset starting with "平" counts as a
        // close. For example, side "卖" with offset "平今" gives isSell true and isClose true, so
        // only templates with side "Sell" and cof "CloseAuto" are offered.
        boolean isSell = !codeSide.equals("买");
        boolean isClose = codeOffset.startsWith("平");

        CondTplCfg.CondTplData data = null;

        if(isCloudCond) {
            data = CondTradeSettingManager.getInstance().getCondTplCfg().matchTpl(isSell, isClose);
        }

        // Hidden here; update4CondData shows it again only if the template has a description.
        binding.llCloudDesc.setVisibility(View.GONE);

        m_condTplList = new ArrayList<>();

        // A matching default template turns the dialog into a cloud confirmation. Without one, the
        // list stays empty and the plain confirmation is shown.
        if(data != null) {
            binding.llCloudCond.setVisibility(View.VISIBLE);

            m_condData = data;

            for (CondTplCfg.CondTplItem item : CondTradeSettingManager.getInstance().getCondTplCfg().getSysLs().getItemLs()) {
                // System templates are added first and user templates second, and the picker keeps
                // that order. The boolean given to CondTplData is true for system entries and
                // false for user ones.
                if (item.getInfo().allowCloud() != true) continue;

                if (isSell != item.getInfo().getSide().equals("Sell")) {
                    continue;
                }

                if (isClose != item.getInfo().getCof().equals("CloseAuto")) {
                    continue;
                }

                SelectItemField field = new SelectItemField(item.getFunc(), item.getNameTypeDesc());
                field.setObj(new CondTplCfg.CondTplData(item, true));
                m_condTplList.add(field);
            }

            for (CondTplCfg.CondTplItem item : CondTradeSettingManager.getInstance().getCondTplCfg().getUsrLs().getItemLs()) {
                if (item.getInfo().allowCloud() != true) continue;

                if (isSell != item.getInfo().getSide().equals("Sell")) {
                    continue;
                }

                if (isClose != item.getInfo().getCof().equals("CloseAuto")) {
                    continue;
                }

                SelectItemField field = new SelectItemField(item.getFunc(), item.getNameTypeDesc());
                field.setObj(new CondTplCfg.CondTplData(item, false));

                m_condTplList.add(field);
            }

            binding.tvTitle.setText("云单确认");
            update4CondData();
        }
        else{
            binding.llCloudCond.setVisibility(View.GONE);
            binding.tvTitle.setText("下单确认");
        }

        // The switch link appears only when there is an alternative, so it stays hidden on the
        // plain path and m_condData is non-null whenever it can be clicked.
        binding.tvSwitchTpl.setVisibility(m_condTplList.size() > 1 ? View.VISIBLE : View.GONE);

        if (codeSide.equals("买")) {
            binding.btnMakeSure.setText(data == null ? "买入下单" : "云单买入");
            binding.btnMakeSure.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            binding.btnMakeSure.setText(data == null ? "卖出下单" : "云单卖出");
            binding.btnMakeSure.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        binding.btnCancel.setOnClickListener(this);
        binding.btnMakeSure.setOnClickListener(this);
        binding.tvSwitchTpl.setOnClickListener(this);
    }

    /**
     * Replaces the description, profit/loss and price fields with the selected template's values.
     * An empty template profit/loss hides that row even if setWinLossDesc supplied text, and an
     * empty template price shows "对手价".
     */
    private void update4CondData(){
        binding.tvCondTpl.setText(m_condData.getItem().getNameTypeDesc());

        if(!m_condData.getItem().getInfo().getDesc().isEmpty()){
            binding.llCloudDesc.setVisibility(View.VISIBLE);
            binding.tvCloudDesc.setText(m_condData.getItem().getInfo().getDesc());
        }
        else{
            binding.llCloudDesc.setVisibility(View.GONE);
        }

        if(!m_condData.getItem().getInfo().getWl().isEmpty()){
            binding.llWinLoss.setVisibility(View.VISIBLE);
            binding.tvWinLoss.setText(m_condData.getItem().getInfo().getWl());
        }
        else{
            binding.llWinLoss.setVisibility(View.GONE);
        }

        if(!m_condData.getItem().getInfo().getPrice().isEmpty()){
            binding.tvPrice.setText(m_condData.getItem().getInfo().getPrice());
        }
        else{
            binding.tvPrice.setText("对手价");
        }
    }

    @Override
    public String onClick(int type, Object data) {

        // 52 is the code given to ItemSelectDialog in the switch handler; its object is the
        // CondTplData stored in the SelectItemField built by initView.
        if(type == 52){
            m_condData = (CondTplCfg.CondTplData)((SelectItemField)data).getObj();

            update4CondData();
        }

        return "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel notifies the listener and dismisses only when a listener is set.
        if (id == R.id.btn_cancel) {
            if (iListener != null) {
                iListener.cancel();
                this.dismiss();
            }
        } else if (id == R.id.btn_make_sure) {
            if (iListener != null) {
                // The cloud panel's visibility tells which mode initView chose. The cloud path
                // records the template and submits price 0, leaving the price to the template.
                // Integer.parseInt throws if codeVol is not a plain integer.
                if(binding.llCloudCond.getVisibility() == View.VISIBLE){
                    CondTradeSettingManager.getInstance().getCondTplCfg().setTplData(m_condData);
                    iListener.submit(type, Integer.parseInt(codeVol), 0.00D);
                }
                else{
                    // The plain path records null as the template and submits only if codePrice
                    // passes Utils.StringContainNum. Otherwise it shows a toast, but the dialog is
                    // still dismissed below.
                    if (Utils.StringContainNum(codePrice)) {
                        CondTradeSettingManager.getInstance().getCondTplCfg().setTplData(null);
                        iListener.submit(type, Integer.parseInt(codeVol), Double.parseDouble(codePrice));
                    } else {
                        TBToast.show("价格异常");
                    }
                }
            }
            this.dismiss();
        } else if (id == com.garriro.cond.R.id.tvSwitchTpl) {
            ItemSelectDialog wkDialog = new ItemSelectDialog();
            // The current template's func is passed as the preselected entry.
            wkDialog.setClickListener(this, m_condTplList, m_condData.getItem().getFunc(), 52, "选择模板");
            if(wkDialog.isAdded() == false){
                wkDialog.show(this.getActivity().getSupportFragmentManager(), "ItemSelectDialog");
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its state
     * instead of throwing, though the add may then be lost on restore.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding lets setPriceData see that no view exists.
        super.onDestroyView();
        binding = null;
    }

    /**
     * Callback for the dialog's confirm and cancel buttons.
     */
    public interface ISubmitInterface {
        /**
         * 提交委托
         *
         * @param orderType  委托类型
         * @param entrustVol 委托量
         * @param price      委托价格
         */
        void submit(int orderType, int entrustVol, double price);

        /**
         * Called when cancel is pressed, just before the dialog dismisses itself.
         */
        void cancel();
    }
}
