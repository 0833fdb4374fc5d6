/*
 * Displays the details of one trade fill in a dialog. The factory passes the fill as a parcelable
 * argument, onCreate reads it back, and initView copies its fields into the inflated views as
 * text. Once the dialog window exists, onStart sets its background, gravity and size.
 */
package com.garriro.pcmonitor.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.bean.TbQuantDealBean;
import com.garriro.pcmonitor.databinding.DialogDealDataDetailBinding;

public class DealDataDetailFragment extends DialogFragment {
    private TbQuantDealBean dealBean;
    private Window window;
    private DialogDealDataDetailBinding binding;

    /**
     * Keeping the fill in the arguments lets the system rebuild the dialog with the same fill
     * after recreation.
     */
    public static DealDataDetailFragment newListInstance(TbQuantDealBean dealBean) {
        DealDataDetailFragment fragment = new DealDataDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("INTENT_KEYflag", dealBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealBean = getArguments().getParcelable("INTENT_KEYflag");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogDealDataDetailBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }
    private void initView() {
        // With no fill, every view keeps the text from its layout.
        if (dealBean == null) {
            return;
        }
        // The side and offset strings are joined with no separator into one label.
        binding.tvSide.setText(dealBean.getSideString() + dealBean.getComnoffsetString());
        binding.tvPrice.setText(TBTextUtils.double2String(dealBean.getPrice()));
        binding.tvVolume.setText(String.valueOf(dealBean.getVolume()));
        // Formats the exchange timestamp as month/day and 24-hour time, without the year.
        binding.tvSrcTimestamp.setText(DateUtils.doLong2String(dealBean.getExchTimestamp(),"MM/dd HH:mm:ss"));
        binding.tvOrderId.setText(TBTextUtils.getTextWithDefault(dealBean.getOrderId()));
        binding.tvOrderSource.setText(dealBean.getSource());
        binding.tvName.setText(TBTextUtils.getTextWithDefault(dealBean.getCodeName()));
        binding.tvAccount.setText(dealBean.getUserCode());
        binding.tvTjtb.setText(dealBean.getHedgeStr());
        binding.tvOrderDealId.setText(dealBean.getFillId());
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The attributes ask for a square as wide as the display, but setLayout below replaces
        // both width and height with WRAP_CONTENT, so the final size follows the content.
        attributes.gravity = Gravity.CENTER_VERTICAL;
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        attributes.height = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view is not held by the fragment.
        binding = null;
    }
}
