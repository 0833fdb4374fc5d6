/*
 * Shows a confirmation dialog for a futures order, built from a TradeAffirmBean that newInstance
 * places in the arguments and onCreate reads back. onCreateView inflates the binding, sends both
 * buttons to onViewClicked, then initView copies the bean's name, code, price, volume, direction,
 * open/close, trade type, tick offset, multiple and account into text views. The confirm button
 * calls the listener's submit before dismissing, and the cancel button only dismisses. The
 * listener lives in a plain field, so it is not restored when the system recreates the fragment
 * and must be set again.
 */
package com.garriro.pcmonitor.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.pcmonitor.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.databinding.DialogTradeFutureFragmentBinding;
import com.garriro.common.model.bean.TradeAffirmBean;

public class TradeFutureDialogFragment extends DialogFragment {

    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private DialogTradeFutureFragmentBinding mBinding;

    /**
     * 下单信息对象
     */
    private TradeAffirmBean mBody;

    /**
     * May stay null, in which case the confirm button just dismisses.
     */
    private ISubmitInterface iListener;

    /**
     * 打开弹窗
     *
     * @param body :下单对象
     */
    public static TradeFutureDialogFragment newInstance(TradeAffirmBean body) {

        // The bean goes under the key "object", the same key onCreate reads, so it survives
        // recreation of the fragment.
        Bundle args = new Bundle();
        args.putParcelable("object", body);
        TradeFutureDialogFragment fragment = new TradeFutureDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSubmitListener(ISubmitInterface iListener) {
        this.iListener = iListener;
    }

    /**
     * Needs the fragment to have been built through newInstance, because getArguments() is null on
     * a bare instance and the read would throw.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBody = getArguments().getParcelable("object");
    }


    /**
     * Runs after onCreate, so mBody is already set when initView fills the views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fully transparent window background, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mBinding = DialogTradeFutureFragmentBinding.inflate(inflater);

        //button按钮的点击事件
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons share onViewClicked, which tells them apart by view id.
                onViewClicked(v);
            }
        });

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        //页面初始化
        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        // With no bean, the layout keeps its default texts.
        if (mBody == null) {
            return;
        }
        mBinding.tvTradeName.setText(mBody.getContractName());
        mBinding.tvTradeCode.setText(mBody.getContractCode());
        // Types 0, 1, 2 and 6 show fixed labels and type 3 shows the numeric price; any other
        // value leaves the price view unchanged.
        switch (mBody.getPriceType()) {
            case 0://对手价
                mBinding.tvTradePrice.setText("对手价");
                break;
            case 1://最新价
                mBinding.tvTradePrice.setText("最新价");
                break;
            case 2://市价
                mBinding.tvTradePrice.setText("市价");
                break;
            case 3://指定价格
                mBinding.tvTradePrice.setText(String.valueOf(mBody.getPrice()));
                break;
            case 6:
                mBinding.tvTradePrice.setText("挂单价");
                break;

        }

        mBinding.tvTradeTotal.setText(mBody.getVolume() + "");

        // A combined open/close order (8) has no single direction, so "-" is shown.
        if (mBody.getOpenClose() == 8) {//组合开平
            mBinding.tvTradeBuySell.setText("-");
        } else {
            // 1 means buy; any other value is shown as sell.
            mBinding.tvTradeBuySell.setText(ResourceUtils.getString(mBody.getBuySell() == 1 ?
                    R.string.buy : R.string.sell));
        }

        mBinding.tvTradeBuyOpenClose.setText(mBody.getOpenCloseStr());
        mBinding.tvTradeType.setText(mBody.getTradeTypeStr());

        //跳数不为0且非指定价格
        if (mBody.getPriceOffset() != 0 && mBody.getPriceType() != 3) {
            // The sign shown is flipped for sells. Buy +2 shows "+2 跳", sell +2 shows "-2 跳", buy
            // -1 shows "-1 跳" from the number's own sign, and sell -1 shows "+1 跳". The view is
            // hidden when the offset is 0 or the price is specified (type 3).
            if (mBody.getPriceOffset() > 0) {//加
                if (mBody.getBuySell() == 1) {//买加
                    mBinding.tvTradePriceOffset.setText("+" + String.valueOf(mBody.getPriceOffset()) + " 跳");
                } else { //卖减
                    mBinding.tvTradePriceOffset.setText("-" + String.valueOf(mBody.getPriceOffset()) + " 跳");
                }
            } else {
                if (mBody.getBuySell() == 1) {//买减
                    mBinding.tvTradePriceOffset.setText(mBody.getPriceOffset() + " 跳");
                } else {//卖加
                    mBinding.tvTradePriceOffset.setText("+" + Math.abs(mBody.getPriceOffset()) + " 跳");
                }
            }

            mBinding.tvTradePriceOffset.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTradePriceOffset.setVisibility(View.GONE);
        }

        mBinding.tvTradeVumMultiple.setText(mBody.getMultiple() + "");

        mBinding.tvTradeAccount.setText(mBody.getTradeAccount());
    }


    /**
     * Ids other than the two buttons do nothing. On confirm, submit runs before dismiss, so the
     * listener acts while the dialog is still attached.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel://取消操作
                dismiss();
                break;
            case R.id.btn_make_sure://下单操作
                if (iListener != null)
                    iListener.submit();
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; the fragment can outlive its view.
        mBinding = null;
    }

    /**
     * Implemented by the caller to place the order once the user confirms.
     */
    public interface ISubmitInterface {
        /**
         * 提交
         */
        void submit();
    }

}
