/*
 * Shows one deal record in a centred dialog with a transparent background. newListInstance puts
 * the record into the arguments bundle as a Parcelable, onCreate reads it back, and onCreateView
 * copies its fields into text views. With no record, the layout keeps its default texts.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.garriro.tbleader.databinding.DialogDealDataDetailBinding;
import com.garriro.tbleader.model.bean.TbQuantDealBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;

public class DealDataDetailFragment extends DialogFragment {
    private DialogDealDataDetailBinding binding;
    private Window window;
    private TbQuantDealBean dealBean;

    /**
     * Keeping the bean in the arguments restores it along with the fragment after recreation;
     * onCreate reads it with the same key.
     */
    public static DealDataDetailFragment newListInstance(TbQuantDealBean dealBean) {
        DealDataDetailFragment fragment = new DealDataDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("INTENT_KEYflag", dealBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so dealBean is ready when initView fills the views.
        dealBean = getArguments().getParcelable("INTENT_KEYflag");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogDealDataDetailBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        if (dealBean == null) {
            return;
        }
        // The side text and the getComnoffsetString text are joined with no separator.
        binding.tvSide.setText(dealBean.getSideString() + dealBean.getComnoffsetString());
        binding.tvPrice.setText(TBTextUtils.double2String(dealBean.getPrice()));
        binding.tvVolume.setText(String.valueOf(dealBean.getVolume()));
        // The exchange timestamp is shown as month/day, then 24-hour time with seconds, and no
        // year.
        binding.tvSrcTimestamp.setText(DateUtils.doLong2String(dealBean.getExchTimestamp(), "MM/dd HH:mm:ss"));
        // The order id and name pass through getTextWithDefault, while source, account, hedge and
        // fill id are set exactly as returned.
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
        //设置dialog背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置属性
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER_VERTICAL;

        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = getResources().getDisplayMetrics().widthPixels;

        window.setAttributes(params);
        // Runs after setAttributes, so the window ends up sized to wrap its content in both
        // directions.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view tree; dealBean stays for the next onCreateView.
        binding = null;
    }
}
