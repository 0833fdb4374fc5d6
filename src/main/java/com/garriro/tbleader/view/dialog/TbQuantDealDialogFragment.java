/*
 * Shows one deal record read-only in a dialog. newInstance parcels the bean into the arguments,
 * onCreate reads it back, and onCreateView inflates the layout, looks up each text view and then
 * calls initView to copy the bean's fields into them.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.TbQuantDealBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;

public class TbQuantDealDialogFragment extends DialogFragment {

    /**
     * Null when the arguments hold no bean under "object". initView then returns early and every
     * view keeps the text its layout gives it.
     */
    private TbQuantDealBean mBody;
    TextView tvTradeAccount;
    TextView tvTradeName;
    TextView tvPlanOrderId;
    TextView tvPlanSide;
    TextView tvPlanCombOffset;
    TextView tvPlanVolume;

    TextView tvPlanOrderPrice;

    TextView tvPlanFinishTime;

    public static TbQuantDealDialogFragment newInstance(TbQuantDealBean body){
        Bundle bundle =new Bundle();
        bundle.putParcelable("object",body);
        TbQuantDealDialogFragment newFragment =new TbQuantDealDialogFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBody = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A color of 0 is fully transparent, which removes the dialog window's default background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_tbquant_deal_fragment, container, false);

        // initView writes into these fields, so every lookup must come before it is called.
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
        if (mBody == null) {
            return;
        }
        tvPlanCombOffset.setText(mBody.getComnoffsetString());
        tvPlanOrderId.setText(TBTextUtils.getTextWithDefault(mBody.getFillId()));
        tvPlanOrderPrice.setText(TBTextUtils.double2String(mBody.getPrice()));
        tvPlanSide.setText(mBody.getSideString());

        // The exchange timestamp goes to the formatter as is. Unlike the order and plan dialogs,
        // there is no rule that turns 0 into "-".
        tvPlanFinishTime.setText(DateUtils.doLong2String(mBody.getExchTimestamp(), "yyyy-MM-dd HH:mm:ss"));
        // The volume is shown as its raw number, so 0 shows as "0".
        tvPlanVolume.setText(String.valueOf(mBody.getVolume()));
        tvTradeAccount.setText(TBTextUtils.getTextNotNull(mBody.getUserCode()));
        tvTradeName.setText(mBody.getCodeExch());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
