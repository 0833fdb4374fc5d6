/*
 * Shows the details of one plan order in a read-only dialog, including filled volume and three
 * timestamps. newInstance stores the bean in the arguments and onCreate restores it. onCreateView
 * inflates the layout, caches the text views and calls initView to fill them.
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
import com.garriro.pcmonitor.bean.TbQuantPlanBean;

public class TbQuantPlanDialogFragment extends DialogFragment {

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
     * The bean goes into the arguments as a Parcelable, so it survives the fragment being
     * recreated.
     */
    public static TbQuantPlanDialogFragment newInstance(TbQuantPlanBean mBody) {
        Bundle args = new Bundle();
        args.putParcelable("object", mBody);
        TbQuantPlanDialogFragment fragment = new TbQuantPlanDialogFragment();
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
        View view = inflater.inflate(R.layout.dialog_tbquant_plan_fragment, container, false);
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
        // With no bean, every field keeps the text defined in the layout.
        if (mBody == null){
            return;
        }
        tvPlanCombOffset.setText(mBody.getComnoffsetString());
        tvPlanFilledVolume.setText(String.valueOf(mBody.getFilledVolume()));
        // Plan times are scaled by 1000 before formatting, so a value of 90 becomes 90000. The
        // 1000L literal makes the product a long, so a seconds value held in an int cannot
        // overflow. Zero means unset and shows "-".
        tvPlanFinishTime.setText(mBody.getFinishTime() == 0 ? "-":DateUtils.doLong2String(mBody.getFinishTime() * 1000L,"yyyy-MM-dd HH:mm:ss"));
        // The insert time uses the same zero check and seconds-to-milliseconds scaling as the
        // finish time.
        tvPlanInsertTime.setText(mBody.getInsertTime() == 0 ? "-":DateUtils.doLong2String(mBody.getInsertTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        tvPlanOrderId.setText(TBTextUtils.getTextWithDefault(mBody.getOrderId()));
        tvPlanOrderPrice.setText(TBTextUtils.double2String(mBody.getOrderPrice()));
        tvPlanSide.setText(mBody.getSideString());
        tvPlanSource.setText(TBTextUtils.getTextNotNull(mBody.getSource()));
        // This uses the same rule as the other two times with the condition reversed: non-zero
        // values are scaled and formatted, and zero shows "-".
        tvPlanStartTime.setText(mBody.getStartTime() != 0 ? DateUtils.doLong2String(mBody.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss") : "-");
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
