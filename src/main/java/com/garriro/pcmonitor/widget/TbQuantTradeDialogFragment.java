/*
 * Shows a read-only confirmation of one trade and reports whether the user confirms it.
 * newInstance stores a TradeAffirmBean in the fragment arguments, onCreate reads it back, and
 * onCreateView binds the layout and fills its text views from the bean through initView. Both
 * buttons go through onViewClicked: confirm calls the ISubmitInterface set with setSubmitListener
 * and then dismisses, cancel only dismisses. The listener is a plain field rather than an
 * argument, so it must be set on the instance that is shown.
 */
package com.garriro.pcmonitor.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.pcmonitor.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.model.bean.TradeAffirmBean;

/**
 * 交易栏交易确认弹窗
 */

public class TbQuantTradeDialogFragment extends DialogFragment {
    TextView tvTradeType;
    TextView tvTradeAccount;
    TextView tvTradeName;
    TextView tvTradeCode;

    TextView tvTradePrice;
    TextView tvTradeTotal;
    TextView tvTradeBuySell;
    TextView tvTradeBuyOpenClose;
    TextView tvTradeAffirmSpeculate;
    TextView btnCancel;
    TextView btnMakeSure;
    TextView tvOffset;
    private TradeAffirmBean mBody;

    private ISubmitInterface iListener;
    TextView tvTradePriceOffset;

    /**
     * Puts the bean under "object", the same key onCreate reads, so the bean is kept with the
     * fragment's arguments.
     */
    public static TbQuantTradeDialogFragment newInstance(TradeAffirmBean o) {
        Bundle args = new Bundle();
        args.putParcelable("object", o);
        TbQuantTradeDialogFragment fragment = new TbQuantTradeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSubmitListener(ISubmitInterface iListener) {
        this.iListener = iListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance; the shown code sets them nowhere else. The bean may
        // be null, which initView handles.
        mBody = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_tbquant_trade_fragment, container, false);
        tvTradeName = view.findViewById(R.id.tv_trade_name);
        tvTradeCode = view.findViewById(R.id.tv_trade_code);
        tvTradePrice = view.findViewById(R.id.tv_trade_price);
        tvTradeTotal = view.findViewById(R.id.tv_trade_total);
        tvTradeBuySell = view.findViewById(R.id.tv_trade_buy_sell);
        tvTradeBuyOpenClose = view.findViewById(R.id.tv_trade_buy_open_close);
        tvTradeAffirmSpeculate = view.findViewById(R.id.tv_trade_affirm_speculate);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnMakeSure = view.findViewById(R.id.btn_make_sure);
        tvTradeType = view.findViewById(R.id.tv_trade_type);
        tvTradeAccount = view.findViewById(R.id.tv_trade_account);
        tvTradePriceOffset = view.findViewById(R.id.tv_trade_price_offset);
        tvOffset = view.findViewById(R.id.tv_offset);

        // Both buttons share onViewClicked, which tells them apart by view id.
        view.findViewById(R.id.btn_make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        // Must run after every findViewById above, because initView writes into those fields.
        initView();
        return view;
    }

    private void initView() {
        // With no bean, every text view keeps whatever text the layout gives it.
        if (mBody == null)
            return;
        tvTradeName.setText(mBody.getContractName());
        tvTradeCode.setText(mBody.getContractCode());
        // String.valueOf turns the price into text in Java's default form before it is shown.
        tvTradePrice.setText(String.valueOf(mBody.getPrice()));
        tvTradeTotal.setText(mBody.getVolume());
        // 1 means buy
        tvTradeBuySell.setText(ResourceUtils.getString(mBody.getBuySell() == 1
                ? R.string.buy : R.string.sell));
        // Open/close and trade type arrive as ready-made strings. The buy/sell label above shows
        // sell for every value other than 1, including 0.
        tvTradeBuyOpenClose.setText(mBody.getOpenCloseStr());
        // This label always shows the fixed default text and is never taken from the bean.
        tvTradeAffirmSpeculate.setText(ResourceUtils.getString(R.string.default_text));
        tvTradeType.setText(mBody.getTradeTypeStr());
        // Shows the offset count followed by a fixed unit suffix, so an offset of 2 appears as "2
        // 跳".
        tvTradePriceOffset.setText(mBody.getPriceOffset() + " 跳");
        tvTradeAccount.setText(mBody.getTradeAccount());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public interface ISubmitInterface {
        void submit();
    }

    /**
     * Confirm calls submit before dismiss, so the listener runs while the dialog is still showing.
     * A click from any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_make_sure:
                if (iListener != null)
                    iListener.submit();
                dismiss();
                break;
        }
    }
}
