/*
 * Shows a read-only confirmation of a stock trade and reports whether the user confirms it.
 * newInstance stores a TradeAffirmBean in the arguments, onCreate reads it back, and initView
 * copies name, code, price, volume, side, trade type and account into the inflated views. Confirm
 * calls the ISubmitInterface set through setSubmitListener, if there is one, and then dismisses.
 * Cancel only dismisses. The listener is kept in a field, not in the arguments, so it has to be
 * set on the instance that is actually shown.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.TradeAffirmBean;

/**
 * 交易栏交易确认弹窗
 */

public class TbQuantStockTradeDialogFragment extends DialogFragment {
    TextView tvTradeType;
    TextView tvTradeAccount;
    TextView tvTradeName;
    TextView tvTradeCode;

    TextView tvTradePrice;
    TextView tvTradeTotal;
    TextView tvTradeBuySell;
    Button btnCancel;
    Button btnMakeSure;

    private TradeAffirmBean mBody;

    private ISubmitInterface iListener;

    /**
     * The key "object" must match the one read in onCreate.
     */
    public static TbQuantStockTradeDialogFragment newInstance(TradeAffirmBean o) {
        Bundle args = new Bundle();
        args.putParcelable("object", o);
        TbQuantStockTradeDialogFragment fragment = new TbQuantStockTradeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSubmitListener(ISubmitInterface iListener) {
        this.iListener = iListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments that newInstance sets. A null bean is tolerated later by
        // initView.
        mBody = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Color 0 is fully transparent, so the window adds no background of its own behind the
        // layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_tbquant_stock_trade_fragment, container, false);
        tvTradeType = view.findViewById(R.id.tv_trade_type);
        tvTradeAccount = view.findViewById(R.id.tv_trade_account);
        tvTradeName = view.findViewById(R.id.tv_trade_name);
        tvTradeCode = view.findViewById(R.id.tv_trade_code);
        tvTradePrice = view.findViewById(R.id.tv_trade_price);
        tvTradeTotal = view.findViewById(R.id.tv_trade_total);
        tvTradeBuySell = view.findViewById(R.id.tv_trade_buy_sell);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnMakeSure = view.findViewById(R.id.btn_make_sure);

        // Both listeners delegate to onViewClicked, which switches on the clicked view's id.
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

        // Runs after all views are looked up, since it writes into those fields.
        initView();
        return view;
    }

    private void initView() {
        // Without a bean, the views keep their layout text.
        if (mBody == null)
            return;
        tvTradeName.setText(mBody.getContractName());
        tvTradeCode.setText(mBody.getContractCode());
        // The price is shown in Java's default text form produced by String.valueOf.
        tvTradePrice.setText(String.valueOf(mBody.getPrice()));
        tvTradeTotal.setText(mBody.getVolume());
        // 1 means buy
        tvTradeBuySell.setText(ResourceUtils.getString(mBody.getBuySell() == 1
                ? R.string.buy : R.string.sell));
        // Trade type and account are shown as the bean supplies them. Buy/sell above falls back to
        // sell for any value except 1.
        tvTradeType.setText(mBody.getTradeTypeStr());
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
     * On confirm, the listener is notified first and the dialog is then dismissed. Unknown ids are
     * ignored.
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
