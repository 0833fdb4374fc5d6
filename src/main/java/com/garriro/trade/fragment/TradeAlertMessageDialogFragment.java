/*
 * Confirms an order before it is placed. The caller fills in display strings with setViewData,
 * optionally adds win/loss text or a newer price, attaches an ISubmitInterface and shows the
 * dialog. The view is built in onCreateView from these fields, which live only in the instance and
 * not in arguments. Confirm parses volume and price, passes them with the type to submit and
 * closes the dialog, while cancel reports through cancel.
 */
package com.garriro.trade.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.trade.R;
import com.garriro.trade.databinding.DialogFragmentTradeAlertMessageBinding;

import java.util.ArrayList;

public class TradeAlertMessageDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Not interpreted here; handed back unchanged to submit.
     */
    private int type;
    private String codeName;
    private String codeSide;
    private String codeOffset;
    private String codeVol;
    private String codePrice;
    private String winLossDesc;
    private String codeMargin;
    private DialogFragmentTradeAlertMessageBinding binding;

    private boolean isCloudCond = false;//是否为云条件单
    private ArrayList<SelectItemField> m_condTplList = new ArrayList<SelectItemField>();//选择列表

    /**
     * vol and price reach submit by parsing codeVol and codePrice.
     */
    public interface ISubmitInterface {
        void submit(int type, int vol, double price);

        void cancel();
    }

    private ISubmitInterface iListener;

    public TradeAlertMessageDialogFragment() {
    }

    public void setSubmitListener(ISubmitInterface iListener) {
        this.iListener = iListener;
    }

    /**
     * Must be called before showing, since initView reads codeSide and codeMargin without null
     * checks; it resets winLossDesc to "", so setWinLossDesc has to come after it.
     */
    public void setViewData(int type, String codeName, String codeSide, String codeOffset, String codeVol, String codePrice, String codeMargin) {
        this.type = type;
        this.codeName = codeName;
        this.codeSide = codeSide;
        this.codeOffset = codeOffset;
        this.codeVol = codeVol;
        this.codePrice = codePrice;
        this.winLossDesc = "";
        this.codeMargin = codeMargin;
    }

    public void setCloudCond(boolean isCloudCond) {
        this.isCloudCond = isCloudCond;
    }

    public void setWinLossDesc(String winLossDesc) {
        this.winLossDesc = winLossDesc;
    }

    /**
     * Also updates the label when the view exists, so the shown price and the submitted price
     * match after a late update.
     */
    public void setPriceData(String codePrice) {
        this.codePrice = codePrice;
        if (binding != null) {
            binding.tvPrice.setText(codePrice);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setViewData's data and the listener are not kept when the system recreates the dialog
        // (rotation, process restore), so a recreated one is closed, with no view.
        if (codeSide == null) {
            dismissAllowingStateLoss();
            return null;
        }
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
        // Empty margin or win/loss text hides its row.
        binding.llMargin.setVisibility(codeMargin.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llWinLoss.setVisibility(winLossDesc.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llCloudDesc.setVisibility(View.GONE);
        m_condTplList = new ArrayList<SelectItemField>();
        binding.tvTitle.setText("下单确认");
        // A side of "买" gets the buy label in red; any other side gets the sell label in green.
        if (codeSide.equals("买")) {
            binding.btnMakeSure.setText("买入下单");
            binding.btnMakeSure.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            binding.btnMakeSure.setText("卖出下单");
            binding.btnMakeSure.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        binding.btnCancel.setOnClickListener(this);
        binding.btnMakeSure.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Cancel dismisses only when a listener is set; confirm dismisses in every case, even after a
     * failed price check.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            if (null != iListener) {
                iListener.cancel();
                dismiss();
            }
        } else if (id == R.id.btn_make_sure) {
            if (iListener != null) {
                // Only a price passing Utils.StringContainNum is parsed and submitted; otherwise a
                // toast shows. codeVol must be a plain integer string for Integer.parseInt.
                // Example: codeVol "2" and codePrice "3500" submit (type, 2, 3500.0).
                if (Utils.StringContainNum(codePrice)) {
                    iListener.submit(type, Integer.parseInt(codeVol), Double.parseDouble(codePrice));
                } else {
                    TBToast.show("价格异常");
                }
            }
            this.dismiss();
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be shown after the host's state is saved without
     * throwing, though that commit may be lost when state is restored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
