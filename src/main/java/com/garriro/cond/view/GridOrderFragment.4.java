package com.garriro.cond.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.databinding.FragmentGridOrderBinding;
import com.garriro.cond.field.CondItem;
import com.garriro.contract.optional.widget.TradeSelectorOptionalDialog;
import com.garriro.field.LoginField;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportFragment;

public class GridOrderFragment extends BaseBackFragment implements
        IClickedListener, View.OnClickListener, SpecialListener,
        SignalContractResultCallBack, ICommonDataSubscriberSpi {

    private static final String REQUEST_TAG;

    private ItemSelectDownFragment m_wlTotalOptFm;
    private ItemSelectDownFragment m_wlTodayOptFm;

    private ItemSelectFragment m_tbOpenOptFm;
    private ItemSelectFragment m_tbOpenWidthOptFm;
    private ItemSelectFragment m_tbCloseWidthOptFm;
    private ItemSelectFragment m_autoOptFm;
    private ItemSelectFragment m_gridVolumeOptFm;
    private ItemSelectDownFragment m_gridTrailChkOptFm;
    private ItemSelectFragment m_gridOpenTrailOptFm;
    private ItemSelectFragment m_gridCloseTrailOptFm;

    private EditNumberFragment m_gridVolumeRatioFm;
    private EditNumberFragment m_gridOpenTrailBaseFm;
    private EditNumberFragment m_gridOpenTrailRatioFm;
    private EditNumberFragment m_gridCloseTrailBaseFm;
    private EditNumberFragment m_gridCloseTrailRatioFm;
    private EditNumberFragment m_initPriceFm;
    private EditNumberFragment m_tbGridCntFm;
    private EditNumberFragment m_tbBaseValueFm;
    private EditNumberFragment m_tbOverValueFm;
    private EditNumberFragment m_tbOpenWidthValueFm;
    private EditNumberFragment m_tbCloseWidthValueFm;

    private EditNumberFragment m_winTotalPriceFm;   // 止盈价
    private EditNumberFragment m_lossTotalPriceFm;  // 止损价
    private EditNumberFragment m_winTodayPriceFm;   // 止盈价
    private EditNumberFragment m_lossTodayPriceFm;  // 止损价
    private EditNumberFragment m_autoTrigFm;

    private final ArrayList<SelectItemField> m_clearChkOptList;

    private GridDataListFragment m_gridDataListFm;

    private ContractBean mFutureMemberBean;
    private Long mHashCode;
    private LoginField mLoginField;
    private FragmentGridOrderBinding m_binding;
    private TradeSelectorOptionalDialog optionalDialog;
    private CondItem m_item;
    private TickField mTickField;
    private int mDigits;
    private double mPriceTick;
    private double mVolumeMutiple;
    private int mPriceType;
    private int mOffset;    // 价格偏移量

    private boolean isVisible;
    private Handler mTickHandler;
    private String m_curGridType;

    private final Date m_condTime;

    final SimpleDateFormat m_timeSdf;

    private void updateContractName4Bean() {
        if (mFutureMemberBean == null) {
            m_binding.tvContractName.setText(ResourceUtils.getString(R.string.cond_code_empty_hint));
            m_binding.imgCodeMark.setVisibility(View.GONE);
            return;
        }

        m_binding.tvContractName.setText(TBTextUtils.getTextWithDefault(mFutureMemberBean.getCodeName()));
        // Posts message 257 after 1500 ms each time a contract is shown.
        mTickHandler.sendEmptyMessageDelayed(257, 1500);

        String templateCode = mFutureMemberBean.getTemplateCode();
        // A mark is shown only for a single non-empty template code; a code containing ";" hides
        // it like an empty one.
        if (!TextUtils.isEmpty(templateCode) && !Objects.requireNonNull(templateCode).contains(";")) {
            m_binding.imgCodeMark.setVisibility(View.VISIBLE);
            if (templateCode.equals("M")) {
                m_binding.imgCodeMark.setImageResource(R.drawable.icon_zhu);
            } else {
                m_binding.imgCodeMark.setImageResource(R.drawable.icon_ci);
            }
        } else {
            m_binding.imgCodeMark.setVisibility(View.GONE);
        }
        // These must be set before the setRange and resetStepRatioEdit calls below, which all read
        // mPriceTick and mDigits; otherwise the previous contract's tick would be used.
        mDigits = mFutureMemberBean.getDecDigits();
        mPriceTick = mFutureMemberBean.getPriceTick();
        mVolumeMutiple = mFutureMemberBean.getVolumeMutiple();
        m_gridDataListFm.setDigits(mDigits);
        if (gridBaseType().equals("s")) {
            m_tbBaseValueFm.setRange(0, Integer.MAX_VALUE, mPriceTick, mDigits);
            m_tbOverValueFm.setRange(0, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        // 格距
        if (m_tbOpenWidthOptFm.getType().equals("d")) {
            m_tbOpenWidthValueFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        if (m_tbCloseWidthOptFm.getType().equals("d")) {
            m_tbCloseWidthValueFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        // 开仓追踪
        m_gridOpenTrailBaseFm.setRange(0, Integer.MAX_VALUE, mPriceTick, mDigits);
        // 平仓追踪
        m_gridCloseTrailBaseFm.setRange(0, Integer.MAX_VALUE, mPriceTick, mDigits);
        resetStepRatioEdit(m_gridOpenTrailOptFm.getType(), m_binding.tvGridOpenTrailRatio, m_gridOpenTrailRatioFm, false);
        resetStepRatioEdit(m_gridCloseTrailOptFm.getType(), m_binding.tvGridCloseTrailRatio, m_gridCloseTrailRatioFm, false);

        resetGridLongPriceEdit();
        resetGridShortPriceEdit();
        if (m_wlTotalOptFm.getType().equals("s")) {
            m_winTotalPriceFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
            m_lossTotalPriceFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }
        if (m_wlTodayOptFm.getType().equals("s")) {
            m_winTodayPriceFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
            m_lossTodayPriceFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }

        if (m_autoOptFm.getType().equals("d")) {
            m_autoTrigFm.setRange(mPriceTick, Integer.MAX_VALUE, mPriceTick, mDigits);
        }

        update4Position();
        // An existing item keeps its stored values; only a new order with base type "s" gets
        // prices and volumes recomputed from the contract.
        if (m_item != null) {
            return;
        }
        if (!gridBaseType().equals("s")) {
            return;
        }

        if (!m_tbOpenOptFm.getType().equals("a")) {
            checkRefreshModelPrice();
        } else {
            refreshLossLb(true);
            refreshClosePrice(true);
        }
        resetLlPosVol();
        resetOverValue();
    }

    private void resetVolumeEdits() {
        // Type "a" hides the base volume input.
        m_binding.tvGridVolumeBase.setVisibility(
                m_gridVolumeOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.flGridVolumeBase.setVisibility(
                m_gridVolumeOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);

        m_binding.llGridVolumeRadio.setVisibility(
                stepTypeExRatio(m_gridVolumeOptFm.getType()) ? View.VISIBLE : View.GONE);
        // stepType true gives the volume ratio edit whole-number steps.
        resetStepRatioEdit(m_gridVolumeOptFm.getType(),
                m_binding.tvGridVolumeRadioValue, m_gridVolumeRatioFm, true);
    }

    private void resetOpenTrailEdits() {
        // Type "a" hides the base and extra rows for open trailing; the ratio row follows
        // stepTypeExRatio.
        m_binding.tvGridOpenTrailBase.setVisibility(
                m_gridOpenTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.flGridOpenTrailBase.setVisibility(
                m_gridOpenTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.llGridOpenTrailEx.setVisibility(
                m_gridOpenTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.tvGridOpenTrailRatio.setVisibility(
                stepTypeExRatio(m_gridOpenTrailOptFm.getType()) ? View.VISIBLE : View.GONE);
        m_binding.flGridOpenTrailRatio.setVisibility(
                stepTypeExRatio(m_gridOpenTrailOptFm.getType()) ? View.VISIBLE : View.GONE);
        resetStepRatioEdit(m_gridOpenTrailOptFm.getType(),
                m_binding.tvGridOpenTrailRatio, m_gridOpenTrailRatioFm, false);
    }

    private void resetCloseTrailEdits() {
        // Same visibility rules as open trailing, applied to close trailing.
        m_binding.tvGridCloseTrailBase.setVisibility(
                m_gridCloseTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.flGridCloseTrailBase.setVisibility(
                m_gridCloseTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.llGridCloseTrailEx.setVisibility(
                m_gridCloseTrailOptFm.getType().equals("a") ? View.GONE : View.VISIBLE);
        m_binding.tvGridCloseTrailRatio.setVisibility(
                stepTypeExRatio(m_gridCloseTrailOptFm.getType()) ? View.VISIBLE : View.GONE);
        m_binding.flGridCloseTrailRatio.setVisibility(
                stepTypeExRatio(m_gridCloseTrailOptFm.getType()) ? View.VISIBLE : View.GONE);
        resetStepRatioEdit(m_gridCloseTrailOptFm.getType(),
                m_binding.tvGridCloseTrailRatio, m_gridCloseTrailRatioFm, false);
    }

    private void resetGridTrailEdits() {
        // Trail rows are shown only when the selected type equals the second entry of
        // m_clearChkOptList, which must hold at least two entries. The data list hides its trail
        // columns in step.
        int vis = m_gridTrailChkOptFm.getType().equals(m_clearChkOptList.get(1).getType()) ?
                View.VISIBLE : View.GONE;
        m_binding.llGridTrailLine.setVisibility(vis);
        m_gridDataListFm.setHideTrail(vis == View.GONE);
    }

    /**
     * The label text doubles as the current mode, so the value is reset only when the mode
     * actually changes and a user's entry survives repeated calls. Type "b" with stepType gives
     * whole steps from 0 to 9999 and defaults to 1. Without stepType it steps in price ticks and
     * defaults to ten ticks, so a tick of 0.2 gives 2.0. Type "c" gives 0.01 to 999.99 at two
     * decimals and defaults to 2.0. Any other type leaves the edit untouched. type must not be
     * null.
     */
    private void resetStepRatioEdit(final String type, TextView tvValue,
                                    EditNumberFragment fragment, boolean stepType) {
        if (tvValue == null) {
            return;
        }

        boolean isRatio = tvValue.getText().toString().equals("比例");
        if (type.equals("b")) {
            if (isRatio) {
                tvValue.setText("差值");
            }
            if (stepType) {
                fragment.setRange(0, 9999, 1, 0);
                if (isRatio) {
                    fragment.setValue(1.0);
                }
            } else {
                fragment.setRange(0, 9999, mPriceTick, mDigits);
                if (isRatio) {
                    fragment.setValue(mPriceTick * 10);
                }
            }
        } else if (!isRatio && type.equals("c")) {
            tvValue.setText("比例");
            fragment.setRange(0.01, 999.99, 0.01, 2);
            fragment.setValue(2.0);
        }
    }

    private void setInitPriceValue() {
        if (m_binding == null) {
            return;
        }
        // Runs only when the held tick belongs to the selected contract; a tick from a previous
        // contract would seed wrong limits and prices.
        if (mFutureMemberBean == null || mTickField == null
                || mTickField.getHashId() != mFutureMemberBean.getId()) {
            return;
        }

        // 重置初始价值、总赢利和总亏损价
        if (m_item == null) {
            if (m_initPriceFm != null) {
                // The initial price is limited to the range between the tick's lower and upper
                // limits.
                m_initPriceFm.setRange(mTickField.getLowerLimit(), mTickField.getUpperLimit(),
                        mPriceTick, mFutureMemberBean.getDecDigits());
                // Rounds half-up to the contract's digits before setting, e.g. 3512.456 with 2
                // digits becomes 3512.46.
                String str = new BigDecimal(lastPrice()).setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                m_initPriceFm.setValue(Double.parseDouble(str));
            }

            // Win and loss prices are seeded with the last price only for type "s".
            if (m_wlTotalOptFm.getType().equals("s")) {
                m_winTotalPriceFm.setValue(lastPrice());
                m_lossTotalPriceFm.setValue(lastPrice());
            }
            if (m_wlTodayOptFm.getType().equals("s")) {
                m_winTodayPriceFm.setValue(lastPrice());
                m_lossTodayPriceFm.setValue(lastPrice());
            }

            if (m_curGridType.equals("gridtb")) {
                // The data list holds one more row than the grid count, e.g. 5 grids give 6 rows;
                // it is rebuilt only when the two disagree.
                if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                    reCalcDataList(false);
                }
                resetFromLlPosVol(true);
            }
        }

        // Profit is refreshed for every gridtb tick match; an existing item also gets its position
        // volume and over value reset.
        if (m_curGridType.equals("gridtb")) {
            refreshProfit(true, true);
            if (m_item != null) {
                resetLlPosVol();
                resetOverValue();
            }
        }
    }

    /**
     * Returns the held tick only when it belongs to the current hash code, otherwise null.
     */
    private TickField getCurTick() {
        if (mHashCode == null || mTickField == null || mHashCode != mTickField.getHashId()) {
            return null;
        }
        return mTickField;
    }

    private void handlerTickResult(TickField tickField) {
        // Ticks are ignored while hidden or after the binding is gone.
        if (!isVisible) {
            return;
        }

        if (m_binding == null) {
            return;
        }
        if (mHashCode != null && mHashCode == tickField.getHashId()) {
            boolean isUpdateInitPrice = false;
            // True only on the first tick for this contract, so setInitPriceValue overwrites the
            // edits once per contract switch, not on every tick.
            if (mTickField == null || mTickField.getHashId() != tickField.getHashId()) {
                isUpdateInitPrice = true;
            }

            mTickField = tickField;

            // Falls back to 4 decimals until a contract bean is present.
            int digits = 4;
            if (mFutureMemberBean != null) {
                digits = mFutureMemberBean.getDecDigits();
            }
            // Red above the previous close, green below, normal when equal.
            if (lastPrice() > mTickField.getPreClosePrice()) {
                m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (lastPrice() < mTickField.getPreClosePrice()) {
                m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
            } else {
                m_binding.incLayPriceLine.tvPriceLast.setTextColor(ResourceUtils.getColor(R.color.text_normal));
            }
            m_binding.incLayPriceLine.tvPriceLast.setText(Utils.getDecimalValueString(lastPrice(), digits));
            m_binding.incLayPriceLine.tvPriceLimitUp.setText(Utils.getDecimalValueString(mTickField.getUpperLimit(), digits));
            m_binding.incLayPriceLine.tvPriceLimitDown.setText(Utils.getDecimalValueString(mTickField.getLowerLimit(), digits));
            if (isUpdateInitPrice) {
                setInitPriceValue();
            } else if (m_curGridType.equals("gridtb")) {
                if (m_tbGridCntFm.getIntValue() + 1 != m_gridDataListFm.items().size()) {
                    reCalcDataList(false);
                }
                refreshLossLb(true);
            }
            return;
        }

        // A tick for any other contract clears every pending message and callback on mTickHandler,
        // including the delayed 257.
        mTickHandler.removeCallbacksAndMessages(null);
    }

    private void loadContractInfo(String contractId) {
        TBCodePropManager.getInstance().requestContractInfo(contractId, REQUEST_TAG, true);
    }

    /**
     * Returns true when no contract is selected or the bean does not match mHashCode; bMsg decides
     * whether a toast is shown.
     */
    private boolean showErrorCodeMsg(boolean bMsg) {
        if (mHashCode == null || mFutureMemberBean == null
                || mHashCode != mFutureMemberBean.getId()) {
            if (bMsg) {
                TBToast.show("请选择交易的合约");
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled.
        hideKBoard();

        int i = v.getId();
        if (i == R.id.ll_price_last) {
            // Price shortcuts fail silently when no contract is selected.
            if (showErrorCodeMsg(false)) {
                return;
            }
            if (mTickField != null) {
                updatePriceFms(lastPrice());
            }
        } else if (i == R.id.ll_price_limit_up) {
            if (showErrorCodeMsg(false)) {
                return;
            }
            if (mTickField != null) {
                updatePriceFms(mTickField.getUpperLimit());
            }
        } else if (i == R.id.ll_price_limit_down) {
            if (showErrorCodeMsg(false)) {
                return;
            }
            if (mTickField != null) {
                updatePriceFms(mTickField.getLowerLimit());
            }
        } else if (i == R.id.btn_create_ok) {
            sendOrder();
        } else if (i == R.id.tv_code_quote) {
            jumpToKChart();
        } else if (i == R.id.llSearch) {
            // Contract selection is locked while an existing item is edited.
            if (m_item != null) {
                return;
            }
            // The dialog is created once and reused; positions are refreshed before each show, and
            // the isAdded check stops a second show while it is open.
            if (optionalDialog == null) {
                optionalDialog = TradeSelectorOptionalDialog.newInstance(true);
                optionalDialog.setCallBack(new TradeSelectorOptionalDialog.ISelectorCallBack() {
                    @Override
                    public void selectorContract(ContractBean bean) {
                        TBCodePropManager.getInstance().requestContractInfo(bean.getTradeCode(), REQUEST_TAG, true);
                    }
                });
            }
            if (!optionalDialog.isAdded()) {
                optionalDialog.setPositionFields(CondMgr.getInstance().getPositionByAccount(mLoginField.getInvestorId()));
                optionalDialog.show(_mActivity.getSupportFragmentManager(), "TradeSelectorOptionalDialog");
            }
        } else if (i == R.id.img_search) {
            if (m_item != null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_KEYflag", 2);
            SupportFragment fm = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment")
                    .with(bundle).navigation();
            if (fm != null) {
                startForResult(fm, 996);
            }
        } else if (i == R.id.tv_right) {
            Intent intent = new Intent(_mActivity, GridSettingActivity.class);
            startActivity(intent);
        } else if (i == R.id.tv_time_value) {
            Calendar cd_opt = Calendar.getInstance();
            cd_opt.setTime(m_condTime);
            // m_condTime is final, so the picked time is copied into it rather than replacing it.
            // Only the hour, minute and second wheels are shown.
            new TimePickerBuilder(_mActivity, (date, v1) -> {
                m_condTime.setTime(date.getTime());
                m_binding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
            }).setType(new boolean[]{false, false, false, true, true, true}).setDate(cd_opt).build().show();
        } else if (i == R.id.rl_price_add) {//加价
            changePriceView(true);
        } else if (i == R.id.rl_price_reduce) {//减价
            changePriceView(false);
        }
    }

    private void changePriceView(boolean isAdd) {
        // An empty contract name is treated the same as no contract.
        if (mFutureMemberBean == null || TextUtils.isEmpty(m_binding.tvContractName.getText())) {
            TBToast.show("请选择交易的合约");
            return;
        }
        // Type 2 only shows a toast and leaves mOffset unchanged; type 3 is handed to
        // priceAddOrReduce.
        if (mPriceType == 2) {
            TBToast.show("市价不支持偏移");
            return;
        }
        if (mPriceType == 3) {
            priceAddOrReduce(isAdd);
            return;
        }
        // The offset moves by one per click and may go negative.
        if (isAdd) {
            mOffset++;
        } else {
            mOffset--;
        }
        // Hidden at zero; positive values get a "+" while negative ones already carry their minus
        // sign.
        if (mOffset == 0) {
            m_binding.tvOffset.setVisibility(View.GONE);
        } else {
            m_binding.tvOffset.setVisibility(View.VISIBLE);
            if (mOffset > 0) {
                m_binding.tvOffset.setText("+" + mOffset);
            } else {
                m_binding.tvOffset.setText("" + mOffset);
            }
        }
    }

    private void jumpToKChart() {
        if (showErrorCodeMsg(true)) {
            return;
        }

        // The bean is registered with the manager before routing to the chart.
        TBCodePropManager.getInstance().addContractBean(mFutureMemberBean);
        TBRouter.jumpToKChart(null, mFutureMemberBean, null);
    }
}
