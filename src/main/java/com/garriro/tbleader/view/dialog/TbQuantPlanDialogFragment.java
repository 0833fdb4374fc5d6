/*
 * Shows one plan record read-only in a dialog. The flow is the same as the other record dialogs:
 * newInstance stores the bean in the arguments, onCreate reads it back, and onCreateView inflates
 * the layout, binds the views and calls initView. Compared with the order dialog, it adds filled
 * volume and three separate timestamps (insert, start and finish), each with its own zero
 * placeholder.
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
import com.garriro.tbleader.model.bean.TbQuantPlanBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;

public class TbQuantPlanDialogFragment extends DialogFragment {

    /**
     * Null when the arguments hold no bean under "object". In that case initView leaves every
     * field untouched.
     */
    private TbQuantPlanBean mBody;
    TextView tvTradeAccount;
    TextView tvTradeName;
    TextView tvPlanOrderId;
    TextView tvPlanStatus;
    TextView tvPlanSide;
    TextView tvPlanCombOffset;
    TextView tvPlanVolume;
    TextView tvPlanFilledVolume;
    TextView tvPlanSource;
    TextView tvPlanOrderPrice;
    TextView tvPlanInsertTime;
    TextView tvPlanStartTime;
    TextView tvPlanFinishTime;

    /**
     * The bean is parcelled under "object", the key onCreate reads back, so create the fragment
     * through this method.
     */
    public static TbQuantPlanDialogFragment newInstance(TbQuantPlanBean body){
        Bundle bundle =new Bundle();
        bundle.putParcelable("object",body);
        TbQuantPlanDialogFragment newFragment =new TbQuantPlanDialogFragment();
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
        // A color of 0 is fully transparent, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_tbquant_plan_fragment, container, false);

        // Insert, start and finish time each have their own view id here. initView needs all of
        // these bound before it runs.
        tvTradeAccount = view.findViewById(R.id.tv_trade_account);
        tvTradeName = view.findViewById(R.id.tv_trade_name);
        tvPlanOrderId = view.findViewById(R.id.tv_plan_order_id);
        tvPlanStatus = view.findViewById(R.id.tv_plan_status);
        tvPlanSide = view.findViewById(R.id.tv_plan_side);
        tvPlanCombOffset = view.findViewById(R.id.tv_plan_comb_offset);
        tvPlanVolume = view.findViewById(R.id.tv_plan_volume);
        tvPlanFilledVolume = view.findViewById(R.id.tv_plan_filled_volume);
        tvPlanSource = view.findViewById(R.id.tv_plan_source);
        tvPlanOrderPrice = view.findViewById(R.id.tv_plan_order_price);
        tvPlanInsertTime = view.findViewById(R.id.tv_plan_insert_time);
        tvPlanStartTime = view.findViewById(R.id.tv_plan_start_time);
        tvPlanFinishTime = view.findViewById(R.id.tv_plan_finish_time);

        initView();
        return view;
    }

    private void initView() {
        if (mBody == null) {
            return;
        }
        tvPlanCombOffset.setText(mBody.getComnoffsetString());
        // Filled volume and total volume are shown as raw numbers, so a half-filled plan of 10
        // shows 5 and 10.
        tvPlanFilledVolume.setText(String.valueOf(mBody.getFilledVolume()));
        // Each of the three times treats 0 as not set and shows "-". Otherwise the stored value is
        // treated as seconds and multiplied by 1000L before formatting. The L forces long
        // arithmetic: 1,700,000,000 * 1000 would overflow an int, but as a long it gives
        // 1,700,000,000,000.
        tvPlanFinishTime.setText(mBody.getFinishTime()==0?"-":DateUtils.doLong2String(mBody.getFinishTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        tvPlanInsertTime.setText(mBody.getInsertTime()==0? "-":DateUtils.doLong2String(mBody.getInsertTime()*1000L,"yyyy-MM-dd HH:mm:ss"));
        tvPlanOrderId.setText(TBTextUtils.getTextWithDefault(mBody.getOrderId()));
        // The price comes from getOrderPrice on this bean, not getPrice as in the deal and order
        // beans.
        tvPlanOrderPrice.setText(TBTextUtils.double2String(mBody.getOrderPrice()));
        tvPlanSide.setText(mBody.getSideString());
        tvPlanSource.setText(TBTextUtils.getTextNotNull(mBody.getSource()));
        tvPlanStartTime.setText(mBody.getStartTime() == 0 ? "-" : DateUtils.doLong2String(mBody.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        tvPlanStatus.setText(mBody.getStatusString());
        tvPlanVolume.setText(String.valueOf(mBody.getVolume()));
        tvTradeAccount.setText(TBTextUtils.getTextNotNull(mBody.getUserCode()));
        tvTradeName.setText(mBody.getCodeExch());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
