/*
 * Shows a bottom-sheet dialog with the details of one contract from an InstrumentField: codes,
 * dates, order limits, multiplier, tick and margin ratios. setInstrument stores the field, and
 * onResume copies it into the bound views, so it must be called before the dialog resumes. When no
 * field is set, the views keep their layout defaults.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.ctp.field.InstrumentField;
import com.garriro.tbleader.databinding.FragmentDialogCtpInstrumentBinding;
import com.garriro.tbleader.util.Utils;

/**
 * 合约信息界面
 */
public class CTPInstrumentDialogFragment extends DialogFragment {
    private FragmentDialogCtpInstrumentBinding binding;
    private Window window;
    /**
     * Null until setInstrument is called; onResume then leaves every view unchanged.
     */
    private InstrumentField mField;

    public static CTPInstrumentDialogFragment newInstance() {
        Bundle args = new Bundle();
        CTPInstrumentDialogFragment fragment = new CTPInstrumentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogCtpInstrumentBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * No setup is done here; all values are filled in onResume.
     */
    private void initView() {
    }

    public void setInstrument(InstrumentField field) {
        this.mField = field;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so binding is set whenever this is reached.
        if (mField != null) {
            binding.tvInstrument.setText(mField.getInstrumentID()); //合约代码
            binding.tvInstrumentName.setText(mField.getInstrumentName()); //合约名称
            binding.OpenDate.setText(mField.getOpenDate()); //首次挂牌日期
            binding.tvExpireDate.setText(mField.getExpireDate()); //最后交易日
            // The value is concatenated with an empty string so setText gets text; an int would
            // instead be read by setText as a string resource id.
            binding.MaxMarketOrderVolume.setText(mField.getMaxMarketOrderVolume() + ""); //市价单最大下单量
            binding.MaxLimitOrderVolume.setText(mField.getMaxLimitOrderVolume() + ""); //限价单最大下单量
            binding.VolumeMultiple.setText(mField.getVolumeMultiple() + ""); //合约乘数
            binding.PriceTick.setText(mField.getPriceTick() + ""); //最小变动价位
            binding.StartDelivDate.setText(mField.getStartDelivDate()); //开始交割日
            binding.EndDelivDate.setText(mField.getEndDelivDate()); //结束交割日
            // Margin ratios are formatted by Utils.get2DecimalValueString rather than printed as
            // raw numbers.
            binding.LongMarginRatio.setText(Utils.get2DecimalValueString(mField.getLongMarginRatio())); //多头保证金费率
            binding.ShortMarginRatio.setText(Utils.get2DecimalValueString(mField.getShortMarginRatio())); //空头保证金费率
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Full screen width at the bottom; the height is left to the window's current attributes.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding with the view, so it must not be used after onDestroyView.
        binding = null;
    }
}
