/*
 * Shows one order (entrust) record read-only in a dialog. newInstance parcels the bean into the
 * arguments, onCreate reads it back, and onCreateView inflates the layout, binds each text view
 * and calls initView to fill them. Compared with the deal dialog, it adds source, status and
 * price-type fields and a placeholder for an unset time.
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
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;

public class TbQuantEntrustDialogFragment extends DialogFragment {
    /**
     * Null when no bean was stored under "object". initView then returns early and the layout's
     * own text stays visible.
     */
    private TbQuantOrderBean mBody;
    TextView tvTradeAccount;
    TextView tvTradeName;
    TextView tvPlanOrderId;
    TextView tvPlanSide;
    TextView tvPlanCombOffset;
    TextView tvPlanVolume;

    TextView tvPlanSource;

    TextView tvPlanOrderPrice;
    TextView tvEntrustPriceType;

    TextView tvPlanStatus;

    TextView tvPlanStartTime;

    /**
     * The fragment must be created through this factory, because onCreate reads the bean from the
     * arguments bundle under the same key.
     */
    public static TbQuantEntrustDialogFragment newInstance(TbQuantOrderBean body) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", body);
        TbQuantEntrustDialogFragment newFragment = new TbQuantEntrustDialogFragment();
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
        // A color of 0 is fully transparent, so the window's default background does not show
        // behind the layout.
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
        // The start-time field is bound to the view with the insert-time id, and it is filled from
        // the source timestamp.
        tvPlanStartTime = view.findViewById(R.id.tv_plan_insert_time);

        initView();
        return view;
    }

    private void initView() {
        if (mBody == null) {
            return;
        }
        tvPlanCombOffset.setText(mBody.getComnoffsetString());
        tvPlanOrderId.setText(TBTextUtils.getTextWithDefault(mBody.getOrderId()));
        tvPlanOrderPrice.setText(TBTextUtils.double2String(mBody.getPrice()));
        tvPlanSide.setText(mBody.getSideString());
        tvPlanSource.setText(TBTextUtils.getTextNotNull(mBody.getSource()));
        // A source timestamp of 0 means unset and shows "-". Any other value goes to the formatter
        // unscaled.
        tvPlanStartTime.setText(mBody.getSrcTimestamp()==0?"-":DateUtils.doLong2String(mBody.getSrcTimestamp(), "yyyy-MM-dd HH:mm:ss"));
        tvPlanStatus.setText(mBody.getStatusString());
        tvPlanVolume.setText(String.valueOf(mBody.getVolume()));
        tvTradeAccount.setText(TBTextUtils.getTextNotNull(mBody.getUserCode()));
        // The price type goes through the same default-text helper as the order id above.
        tvEntrustPriceType.setText(TBTextUtils.getTextWithDefault(mBody.getPriceTypeStr()));
        tvTradeName.setText(mBody.getCodeExch());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
