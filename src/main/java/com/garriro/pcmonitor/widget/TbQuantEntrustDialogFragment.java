/*
 * Shows the details of one order record in a read-only dialog. newInstance stores the bean in the
 * arguments, onCreate restores it, and onCreateView inflates the layout, caches the text views and
 * fills them through initView. It follows the same pattern as the deal dialog, and adds status,
 * source and price type.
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
import com.garriro.pcmonitor.bean.TbQuantOrderBean;

public class TbQuantEntrustDialogFragment extends DialogFragment {

    private TbQuantOrderBean mBody;

    TextView tvTradeAccount;
    TextView tvTradeName;
    TextView tvPlanOrderId;
    TextView tvPlanStatus;
    TextView tvPlanSide;
    TextView tvPlanCombOffset;
    TextView tvPlanVolume;
    TextView tvPlanSource;
    TextView tvPlanOrderPrice;
    TextView tvEntrustPriceType;
    TextView tvPlanStartTime;

    /**
     * The bean goes into the arguments as a Parcelable, so it survives the fragment being
     * recreated.
     */
    public static TbQuantEntrustDialogFragment newInstance(TbQuantOrderBean mBody) {
        Bundle args = new Bundle();
        args.putParcelable("object", mBody);
        TbQuantEntrustDialogFragment fragment = new TbQuantEntrustDialogFragment();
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
        View view = inflater.inflate(R.layout.dialog_tbquant_entrust_fragment, container, false);
        tvTradeAccount = view.findViewById(R.id.tv_trade_account);
        tvTradeName = view.findViewById(R.id.tv_trade_name);
        tvPlanOrderId = view.findViewById(R.id.tv_plan_order_id);
        tvPlanStatus = view.findViewById(R.id.tv_plan_status);
        tvPlanSide = view.findViewById(R.id.tv_plan_side);
        tvPlanCombOffset = view.findViewById(R.id.tv_plan_comb_offset);
        tvPlanVolume = view.findViewById(R.id.tv_plan_volume);
        tvPlanSource = view.findViewById(R.id.tv_plan_source);
        tvPlanOrderPrice = view.findViewById(R.id.tv_plan_order_price);
        tvEntrustPriceType = view.findViewById(R.id.tv_entrust_price_type);
        // The start-time field is bound to the view whose id is tv_plan_insert_time, so that is
        // the view that shows the source timestamp.
        tvPlanStartTime = view.findViewById(R.id.tv_plan_insert_time);
        initView();
        return view;
    }

    private void initView() {
        // With no bean, every field keeps the text defined in the layout.
        if (mBody == null){
            return;
        }
        tvPlanCombOffset.setText(mBody.getComnoffsetString());
        tvPlanOrderId.setText(TBTextUtils.getTextWithDefault(mBody.getOrderId()));
        tvPlanOrderPrice.setText(TBTextUtils.double2String(mBody.getPrice()));
        tvPlanSide.setText(mBody.getSideString());
        tvPlanSource.setText(TBTextUtils.getTextNotNull(mBody.getSource()));
        // A zero timestamp is treated as absent and shows "-". Any other value goes to the
        // formatter as it is, with no seconds-to-milliseconds scaling.
        tvPlanStartTime.setText(mBody.getSrcTimestamp() == 0 ? "-":DateUtils.doLong2String(mBody.getSrcTimestamp(), "yyyy-MM-dd HH:mm:ss"));
        tvPlanStatus.setText(mBody.getStatusString());
        tvPlanVolume.setText(String.valueOf(mBody.getVolume()));
        tvTradeAccount.setText(TBTextUtils.getTextNotNull(mBody.getUserCode()));
        // The price type, like the order id, goes through getTextWithDefault, while the source and
        // user code use getTextNotNull.
        tvEntrustPriceType.setText(TBTextUtils.getTextWithDefault(mBody.getPriceTypeStr()));
        tvTradeName.setText(mBody.getCodeExch());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
