/*
 * Shows a confirmation dialog for closing an option position. newInstance wraps a position summary
 * in a cover-order record, starting with the bid/ask price type, and stores it in the arguments;
 * onCreate reads it back, and initView fills the contract, side and volume views from it. Tapping
 * the price row opens a popup over three fixed choices, and the chosen index is kept in
 * mCurTraderPriceType and saved to shared preferences. On OK the entered volume, side and chosen
 * price type are written into the same record and passed to the callback before the dialog closes,
 * while Cancel only notifies the callback.
 */
package com.garriro.option.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.option.R;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.option.databinding.DialogFragmentOptionCoverSureBinding;
import com.garriro.option.field.OptBaseBean;

import java.util.ArrayList;
import java.util.List;

public class OptionCoverSureDialogFragment extends DialogFragment implements View.OnClickListener {
    private Window window;
    private DialogFragmentOptionCoverSureBinding binding;
    /**
     * Set by the host through setSubmitCallBack; while it is null, OK and Cancel simply close the
     * dialog without validating or reporting anything.
     */
    private ISubmitInterface callBack;
    private TraderPriceTypePopupWindow traderPriceTypeWindow; // 成交类型选择框
    /**
     * Filled in initView in a fixed order, and each bean's index equals its position in the list,
     * so mCurTraderPriceType and bean.index can both be used to look entries up.
     */
    private List<OptBaseBean.TraderPriceTypeBean> traderPriceTypes; // 成交类型数据
    /**
     * Index into traderPriceTypes. It starts at 0, the TPT_BID_ASK entry, and changes only when an
     * item in the popup is clicked.
     */
    private int mCurTraderPriceType = 0;                  // 委托类型
    private boolean traderPriceTypeOpenning = false;    // 委托类型下拉框打开状态
    /**
     * Read from the arguments in onCreate; the OK handler updates this same object in place before
     * passing it to submit.
     */
    private OptBaseBean.OptCoverOrdField optCoverOrdField;       // 平仓所需数据

    public static OptionCoverSureDialogFragment newInstance(OptBaseBean.PositionSumField field) {

        Bundle args = new Bundle();
        // The record starts with TPT_BID_ASK; initView later reads its traderPriceType as an
        // ordinal of TraderPriceType to pick the label shown.
        args.putParcelable("object", new OptBaseBean.OptCoverOrdField(field, OptBaseBean.TraderPriceType.TPT_BID_ASK));
        OptionCoverSureDialogFragment fragment = new OptionCoverSureDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface ISubmitInterface {
        void submit(OptBaseBean.OptCoverOrdField ordField);
        void cancel();
    }

    public void setSubmitCallBack(ISubmitInterface callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so initView can rely on this being set, provided the
        // fragment was built through newInstance, which supplies the arguments.
        optCoverOrdField = getArguments().getParcelable("object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog content is shown; the
        // transparent background leaves only the inflated layout visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogFragmentOptionCoverSureBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView(){
        // Rebuilt each time the view is created, so list positions 0, 1 and 2 always match the
        // index values passed here.
        traderPriceTypes = new ArrayList<>();
        traderPriceTypes.add(new OptBaseBean.TraderPriceTypeBean(OptBaseBean.TraderPriceType.TPT_BID_ASK, 0));
        traderPriceTypes.add(new OptBaseBean.TraderPriceTypeBean(OptBaseBean.TraderPriceType.TPT_LAST, 1));
        traderPriceTypes.add(new OptBaseBean.TraderPriceTypeBean(OptBaseBean.TraderPriceType.TPT_ORDER, 2));

        binding.btnOptCoverSureOk.setOnClickListener(this);
        binding.btnOptCoverSureCancel.setOnClickListener(this);
        binding.tvOptCoverSurePriceData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap and anchored to the price text view; the
                // selection listener below updates the index, the saved preference and the label
                // together.
                traderPriceTypeWindow = new TraderPriceTypePopupWindow(getActivity(), binding.tvOptCoverSurePriceData, traderPriceTypes, 16, new TraderPriceTypePopupWindow.onViewItemClick() {
                    @Override
                    public void onPopupWindowItemClicked(OptBaseBean.TraderPriceTypeBean traderPriceType) {
                        // Picking the third entry, for example, sets the index to 2, stores 2
                        // under "optTradePriceType" and shows the description of TPT_ORDER.
                        mCurTraderPriceType = traderPriceType.index;
                        SharedPreferenceHelper.putInt("optTradePriceType", mCurTraderPriceType);
                        binding.tvOptCoverSurePriceData.setText(getTrdPriceType().getDesc());
                    }
                });
                traderPriceTypeWindow.show();
            }
        });

        binding.tvOptCoverSureGoodsData.setText(optCoverOrdField.instrumentID);

        // When both sides can be closed, a radio group replaces the fixed side label and the
        // volume is prefilled from buyVol; otherwise isBuy chooses both the label and whether
        // buyVol or sellVol is shown.
        if(optCoverOrdField.buyEnable && optCoverOrdField.sellEnable){
            binding.tvOptCoverSureSideData.setVisibility(View.GONE);
            binding.rgOptCoverSureSideData.setVisibility(View.VISIBLE);
            binding.etOptCoverSureVolData.setText(String.valueOf(optCoverOrdField.buyVol));
        }else{
            binding.tvOptCoverSureSideData.setVisibility(View.VISIBLE);
            binding.rgOptCoverSureSideData.setVisibility(View.GONE);
            if(optCoverOrdField.isBuy){
                binding.tvOptCoverSureSideData.setText("买入");
                binding.etOptCoverSureVolData.setText(String.valueOf(optCoverOrdField.buyVol));
            }else{
                binding.tvOptCoverSureSideData.setText("卖出");
                binding.etOptCoverSureVolData.setText(String.valueOf(optCoverOrdField.sellVol));
            }
        }

        // traderPriceType is used as an ordinal, so it must lie within TraderPriceType.values().
        // Only the first matching bean is flagged as selected.
        OptBaseBean.TraderPriceType tradePriceType = OptBaseBean.TraderPriceType.values()[optCoverOrdField.traderPriceType];
        for (OptBaseBean.TraderPriceTypeBean bean: traderPriceTypes){
            if(tradePriceType == bean.priceType){
                bean.isSelected = true;
                break;
            }
        }
        binding.tvOptCoverSurePriceData.setText(tradePriceType.getDesc());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.btn_opt_cover_sure_ok:
                if(callBack != null){
                    // Empty or non-positive input shows a toast and returns early, which keeps the
                    // dialog open so the user can correct it.
                    if(TextUtils.isEmpty(binding.etOptCoverSureVolData.getText())){
                        TBToast.show("请输入平仓数量");
                        return;
                    }
                    int vol = Integer.parseInt(binding.etOptCoverSureVolData.getText().toString());
                    if(vol <=0){
                        TBToast.show("平仓数量必须大于0");
                        return;
                    }
                    // The radio buttons are read only when both sides were offered; otherwise
                    // isBuy keeps the value it came with.
                    if(optCoverOrdField.buyEnable && optCoverOrdField.sellEnable){
                        optCoverOrdField.isBuy = binding.rbOptCoverSureSideBuy.isChecked();
                    }
                    // The entered volume is stored in buyVol whichever side is chosen.
                    optCoverOrdField.buyVol = vol;
                    // The price type comes from mCurTraderPriceType, not from the record's
                    // starting value; if the popup was never used, this is index 0, TPT_BID_ASK.
                    optCoverOrdField.traderPriceType = getTrdPriceType().ordinal();
                    callBack.submit(optCoverOrdField);
                }
                // Reached both after a successful submit and when no callback is set.
                dismiss();
                break;
            case R.id.btn_opt_cover_sure_cancel:
                if(callBack != null){
                    callBack.cancel();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss lets the dialog be shown even after the host has saved its
        // state, where a plain commit would throw IllegalStateException.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    private OptBaseBean.TraderPriceType getTrdPriceType() {
        // Maps the current index to its enum value; the index must stay within the three entries
        // built in initView.
        return traderPriceTypes.get(mCurTraderPriceType).priceType;
    }

}
