/*
 * Shows the details of one trade fill record in a read-only dialog. newInstance puts the bean into
 * the arguments and onCreate reads it back. onCreateView inflates the layout, caches each text
 * view and then calls initView to fill them from the bean.
 */
package com.garriro.pcmonitor.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.TbQuantDealBean;

public class TbQuantDealDialogFragment extends DialogFragment {

    private TbQuantDealBean mBody;

    TextView tvTradeAccount;
    TextView tvTradeName;
    TextView tvPlanOrderId;
    TextView tvPlanSide;
    TextView tvPlanCombOffset;
    TextView tvPlanVolume;
    TextView tvPlanOrderPrice;
    TextView tvPlanFinishTime;

    /**
     * The bean goes into the arguments as a Parcelable, so it survives the fragment being
     * recreated.
     */
    public static TbQuantDealDialogFragment newInstance(TbQuantDealBean mBody) {
        Bundle args = new Bundle();
        args.putParcelable("object", mBody);
        TbQuantDealDialogFragment fragment = new TbQuantDealDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments exist, so the fragment has to be built through newInstance.
        mBody = getArguments().getParcelable("object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_tbquant_deal_fragment, container, false);
        tvTradeAccount = view.findViewById(R.id.tv_trade_account);
        tvTradeName = view.findViewById(R.id.tv_trade_name);
        tvPlanOrderId = view.findViewById(R.id.tv_plan_order_id);
        tvPlanSide = view.findViewById(R.id.tv_plan_side);
        tvPlanCombOffset = view.findViewById(R.id.tv_plan_comb_offset);
        tvPlanVolume = view.findViewById(R.id.tv_plan_volume);
        tvPlanOrderPrice = view.findViewById(R.id.tv_plan_order_price);
        tvPlanFinishTime = view.findViewById(R.id.tv_plan_finish_time);
        initView();
        return view;
    }

    private void initView() {
        // With no bean, every field keeps the text defined in the layout.
        if (mBody == null){
            return;
        }
        tvPlanCombOffset.setText(mBody.getComnoffsetString());
        tvPlanOrderId.setText(TBTextUtils.getTextWithDefault(mBody.getFillId()));
        tvPlanOrderPrice.setText(TBTextUtils.double2String(mBody.getPrice()));
        tvPlanSide.setText(mBody.getSideString());
        // The exchange timestamp goes to the formatter unscaled, unlike the plan dialog, which
        // multiplies seconds by 1000. There is no zero check here, so a zero value is formatted
        // instead of being shown as "-".
        tvPlanFinishTime.setText(DateUtils.doLong2String(mBody.getExchTimestamp(),"yyyy-MM-dd HH:mm:ss"));
        // The volume is shown as a plain number with no formatting helper.
        tvPlanVolume.setText(String.valueOf(mBody.getVolume()));
        tvTradeAccount.setText(TBTextUtils.getTextNotNull(mBody.getUserCode()));
        tvTradeName.setText(mBody.getCodeExch());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
