/*
 * Shows an order confirmation dialog for a contract, and switches between a plain order form and a
 * cloud-order form when a cloud template matches the order's side and open/close direction.
 * Callers fill the fields through setViewData and the other setters before the view is created.
 * initView copies those fields into the layout and, in cloud mode, builds the list of matching
 * templates from the system list and then the user list. The chosen template is kept in
 * m_condData, can be changed through the template picker's callback, and is stored in the shared
 * template config when the user confirms. The confirmation goes to the router callback, the submit
 * listener, or both.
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
import com.garriro.cond.R;
import com.garriro.cond.databinding.DialogFragmentCondTradeAlertBinding;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;

import java.util.ArrayList;
import java.util.HashMap;

public class CondTradeAlertDialogFragment extends DialogFragment implements View.OnClickListener , IClickedListener {
    private int type;
    private String codeName;
    private String codeSide;
    private String codeOffset;
    private String codeVol;
    private String codePrice;
    private String winLossDesc;
    private String codeMargin;
    public TBRouterInterface callback;
    private ISubmitInterface iListener;
    private DialogFragmentCondTradeAlertBinding binding;

	/**
	 * Defaults to true, so initView looks for a matching cloud template unless setCloudCond(false)
	 * is called before the view is created.
	 */
	private boolean isCloudCond = true;
	/**
	 * Holds the templates offered by the picker. It is rebuilt on every initView, and the switch
	 * button is shown only when it holds more than one entry.
	 */
	private ArrayList<SelectItemField> m_condTplList = new ArrayList<SelectItemField>();
	/**
	 * Holds the template currently applied. It is set only in cloud mode, and the confirm path
	 * reads it only while the cloud section is visible.
	 */
	private CondTplCfg.CondTplData m_condData = null;

	public void setSubmitListener(ISubmitInterface iListener) {
        this.iListener = iListener;
    }

    public void setCallback(TBRouterInterface callback) {
        this.callback = callback;
    }

    //构造
    public static CondTradeAlertDialogFragment newInstance( ) {
        Bundle args = new Bundle();// 传参
        CondTradeAlertDialogFragment fragment = new CondTradeAlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //界面上用到的数据
    public void setViewData(int type, String codeName, String codeSide, String codeOffset, String codeVol, String codePrice, String codeMargin) {
        this.type = type;
        this.codeName = codeName;
        this.codeSide = codeSide;
        this.codeOffset = codeOffset;
        this.codeVol = codeVol;
        this.codePrice = codePrice;
        // Clears any earlier win/loss text, so setWinLossDesc must be called after this method for
        // its value to show.
        this.winLossDesc = "";
        this.codeMargin = codeMargin;
    }

	public void setCloudCond(boolean isCloud) {
		isCloudCond = isCloud;
	}

    public void setWinLossDesc(String winLossDesc) {
        this.winLossDesc = winLossDesc;
    }

    public void setPriceData(String codePrice) {
        this.codePrice = codePrice;
        // The update is skipped in cloud mode, where tvPrice shows the template's price. It is
        // also skipped while binding is null, before the view exists or after it is destroyed. The
        // new price is still kept for the confirm click.
        if (binding != null && binding.llCloudCond.getVisibility() != View.VISIBLE) {
            binding.tvPrice.setText(this.codePrice);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the dialog window background transparent, so only the inflated layout's own
        // background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogFragmentCondTradeAlertBinding.inflate(inflater);

		initView();

        return binding.getRoot();
    }

    //初始化视图
    public void initView() {
        binding.tvContract.setText(codeName);
        binding.tvSide.setText(codeSide);
        binding.tvOffset.setText(codeOffset);
        binding.tvVolume.setText(codeVol);
        binding.tvPrice.setText(codePrice);
        binding.tvWinLoss.setText(winLossDesc);
        binding.tvMargin.setText(codeMargin);
        // codeMargin and winLossDesc must be non-null here. An empty string hides its row.
        binding.llMargin.setVisibility(codeMargin.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llWinLoss.setVisibility(winLossDesc.isEmpty() ? View.GONE : View.VISIBLE);

		// Any side text other than the buy label counts as a sell. Any offset that begins with the
		// close character counts as a close.
		boolean isSell = !codeSide.equals("买");
		boolean isClose = codeOffset.startsWith("平");
		// A template is looked up only in cloud mode. A null result makes this a plain order
		// confirmation.
		CondTplCfg.CondTplData data = isCloudCond ? CondTradeSettingManager.getInstance().getCondTplCfg().matchTpl(isSell, isClose)
				: null;

		// Hidden by default. update4CondData shows it again when the chosen template has a
		// description.
		binding.llCloudDesc.setVisibility(View.GONE);

		m_condTplList = new ArrayList<SelectItemField>();

		if (data != null) {
			binding.llCloudCond.setVisibility(View.VISIBLE);

			m_condData = data;

			// System templates are listed first, each wrapped with true in its CondTplData, and
			// user templates follow with false. A template is kept only if it allows cloud use and
			// its side ("Sell" or not) and close mode ("CloseAuto" or not) match this order. For
			// example, a buy-to-open order keeps only items whose side is not "Sell" and whose cof
			// is not "CloseAuto".
			for (CondTplCfg.CondTplItem item : CondTradeSettingManager.getInstance().getCondTplCfg().getSysLs().getItemLs()) {
				//匹配买卖，平仓
				if (!item.getInfo().allowCloud())
					continue;
				if (isSell != item.getInfo().getSide().equals("Sell"))
					continue;
				if (isClose != item.getInfo().getCof().equals("CloseAuto"))
					continue;

				SelectItemField ssi = new SelectItemField(item.getFunc(), item.getNameTypeDesc());
				ssi.setObj(new CondTplCfg.CondTplData(item, true));

				m_condTplList.add(ssi);
			}

			for (CondTplCfg.CondTplItem item : CondTradeSettingManager.getInstance().getCondTplCfg().getUsrLs().getItemLs()) {
				//匹配买卖，平仓
				if (!item.getInfo().allowCloud())
					continue;
				if (isSell != item.getInfo().getSide().equals("Sell"))
					continue;
				if (isClose != item.getInfo().getCof().equals("CloseAuto"))
					continue;

				SelectItemField ssi = new SelectItemField(item.getFunc(), item.getNameTypeDesc());
				ssi.setObj(new CondTplCfg.CondTplData(item, false));

				m_condTplList.add(ssi);
			}

			binding.tvTitle.setText("云单确认");
			update4CondData();
		} else {
			binding.llCloudCond.setVisibility(View.GONE);
			binding.tvTitle.setText("下单确认");
		}

        // With zero or one matching template there is nothing to switch to, so the button stays
        // hidden.
        binding.tvSwitchTpl.setVisibility(m_condTplList.size() > 1 ? View.VISIBLE : View.GONE);

        if (codeSide.equals("买")) {
            // Buy labels are drawn in red and sell labels in green. The cloud wording is used
            // whenever a template matched.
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
	 * Requires m_condData to be non-null. It replaces the rows set from the caller's data with the
	 * template's own values. The win/loss row and the description appear only if the template has
	 * text for them. The price row shows the template price or, when that is empty, the
	 * counterparty-price label.
	 */
	private void update4CondData() {
		binding.tvCondTpl.setText(m_condData.getItem().getNameTypeDesc());

		if (!m_condData.getItem().getInfo().getDesc().isEmpty()) {
			binding.llCloudDesc.setVisibility(View.VISIBLE);
			binding.tvCloudDesc.setText(m_condData.getItem().getInfo().getDesc());
		} else
			binding.llCloudDesc.setVisibility(View.GONE);

		if (!m_condData.getItem().getInfo().getWl().isEmpty()) {
			binding.llWinLoss.setVisibility(View.VISIBLE);
			binding.tvWinLoss.setText(m_condData.getItem().getInfo().getWl());
		} else
			binding.llWinLoss.setVisibility(View.GONE);

		if (!m_condData.getItem().getInfo().getPrice().isEmpty())
			binding.tvPrice.setText(m_condData.getItem().getInfo().getPrice());
		else
			binding.tvPrice.setText("对手价");
	}

	@Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the binding to null lets setPriceData detect that no view exists.
        binding = null;
    }

	@Override
	public String onClick(int what, Object data) {
		// 52 is the code handed to ItemSelectDialog when the picker is opened, so only picks from
		// it replace the template. The picked item carries its CondTplData in getObj.
		if (what == 52) {
			SelectItemField csi = (SelectItemField) data;
			m_condData = (CondTplCfg.CondTplData)csi.getObj();
			update4CondData();
		}

		return "";
	}

	/**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel dismisses the dialog whichever listeners are set.
        if (id == R.id.btn_cancel) {
            if (callback != null) {
                TBRouterParamBean paramBean = new TBRouterParamBean("cancel");
                callback.sendDataCrossModule(paramBean);
            }
            if (iListener != null) {
                iListener.cancel();
            }
            dismiss();
        } else if (id == R.id.btn_make_sure) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            if (callback != null) {
				 // In cloud mode the chosen template is saved to the shared config and the price
				 // is sent as 0.0. Otherwise the template is cleared, and codePrice must pass
				 // StringContainNum before it is parsed. codeVol must parse as an int, or
				 // Integer.parseInt throws.
				 if (binding.llCloudCond.getVisibility() == View.VISIBLE) {
					 CondTradeSettingManager.getInstance().getCondTplCfg().setTplData(m_condData);

					 paramsMap.put("type", type);
					 paramsMap.put("vol", Integer.parseInt(codeVol));
					 paramsMap.put("price", 0.0);

					 TBRouterParamBean paramBean = new TBRouterParamBean("sendOrder", paramsMap);
					 callback.sendDataCrossModule(paramBean);
				} else if (Utils.StringContainNum(codePrice)) {
					CondTradeSettingManager.getInstance().getCondTplCfg().setTplData(null);

					paramsMap.put("type", type);
					paramsMap.put("vol", Integer.parseInt(codeVol));
					paramsMap.put("price", Double.parseDouble(codePrice));

					TBRouterParamBean paramBean = new TBRouterParamBean("sendOrder", paramsMap);
					callback.sendDataCrossModule(paramBean);
                } else {
                    TBToast.show("价格异常");
                }
            }
            // The submit listener runs the same mode and price checks on its own, so when both the
            // callback and the listener are set, each one is notified.
            if (iListener != null) {
				if (binding.llCloudCond.getVisibility() == View.VISIBLE) {
					CondTradeSettingManager.getInstance().getCondTplCfg().setTplData(m_condData);
					iListener.submit(type, Integer.parseInt(codeVol), 0);
				} else if (Utils.StringContainNum(codePrice)) {
					CondTradeSettingManager.getInstance().getCondTplCfg().setTplData(null);
					iListener.submit(type, Integer.parseInt(codeVol), Double.parseDouble(codePrice));
                } else {
                    TBToast.show("价格异常");
                }
            }
            dismiss();
        } else if (id == R.id.tvSwitchTpl) {
			ItemSelectDialog selectDlg = new ItemSelectDialog();
			// The picker receives the template list, the current template's func and code 52,
			// which comes back through onClick(int, Object).
			selectDlg.setClickListener(this, m_condTplList, m_condData.getItem().getFunc(),  52, "选择模板");
			if (!selectDlg.isAdded())
				selectDlg.show(getActivity().getSupportFragmentManager(), "ItemSelectDialog");
        }
    }

	/**
	 * 提交监听
	 */
	public interface ISubmitInterface {
		/**
		 * price is 0 for a cloud order and the parsed codePrice otherwise.
		 */
		void submit(int type, int vol, double price);

		void cancel();
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Adds the fragment in its own transaction and commits with commitAllowingStateLoss.
		// Showing the dialog after the host has saved its state therefore does not throw, though
		// the dialog may not be restored.
		FragmentTransaction ft = manager.beginTransaction();
		ft.add(this, tag);
		ft.commitAllowingStateLoss();
	}


}
