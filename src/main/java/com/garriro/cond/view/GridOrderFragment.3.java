package com.garriro.cond.view;
import android.view.View;
import android.view.ViewGroup;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentGridOrderBinding;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.field.CapitalField;
import com.garriro.field.TickField;
import com.garriro.inf.IBrokerManager;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.TBCodePropManager;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Grid order form for the current futures contract. m_curGridType selects between the "gridtb"
 * layout and the forward grid layouts, and option changes arrive through onClick(int, Object).
 */
public class GridOrderFragment extends BaseBackFragment implements IClickedListener, View.OnClickListener
        , SpecialListener, SignalContractResultCallBack, ICommonDataSubscriberSpi {

    /**
     * Cached contract id. refreshData() fills it from the broker manager only while it is null,
     * and stores it back after a tradable contract is resolved.
     */
    private Long mHashCode;
    //交易合约
    private ContractBean mFutureMemberBean;
    private FragmentGridOrderBinding m_binding;
    private String m_curGridType;
    /**
     * While true, onGridVolumeChanged() returns at once, so programmatic edits to the gridtb
     * fields trigger no cascade of recalculation.
     */
    private boolean m_gridTbSetting;
    private final ArrayList<SelectItemField> m_clearChkOptList;

    public void setCapitalField(CapitalField data) {
        // This is a no-op before the view binding exists or when no capital data is given.
        if (m_binding==null||data == null)
        {
            return;
        }
        m_binding.commonCapital.setCapital(data);
    }

    private KeyboardUtil keyboardUtilPrice;

    private ItemSelectDownFragment m_wlOptFm;
    private ItemSelectDownFragment m_wlTotalOptFm;
    private ItemSelectDownFragment m_wlTodayOptFm;
    private ItemSelectFragment m_basePriceOptFm;
    private ItemSelectFragment m_longPriceOptFm;
    private ItemSelectFragment m_shortPriceOptFm;
    private ItemSelectFragment m_tbOpenOptFm;
    private ItemSelectFragment m_tbCloseOptFm;
    private ItemSelectFragment m_tbOpenWidthOptFm;
    private ItemSelectFragment m_tbCloseWidthOptFm;
    private ItemSelectFragment m_cycleOptFm;
    private ItemSelectDownFragment m_clearChkOptFm;
    private ItemSelectFragment m_clearOptFm;
    private ItemSelectDownFragment m_autoChkOptFm;
    private ItemSelectFragment m_autoOptFm;
    private ItemSelectFragment m_gridVolumeOptFm;

    private EditNumberFragment m_gridVolumeBaseFm;
    private EditNumberFragment m_gridVolumeRatioFm;

    private EditNumberFragment m_initPriceFm;
    private EditNumberFragment m_initPosFm;
    private EditNumberFragment m_singleVolFm;
    private EditNumberFragment m_tbBaseValueFm;
    private EditNumberFragment m_tbOverValueFm;
    private EditNumberFragment m_tbLlPosFm;
    private EditNumberFragment m_tbInitPosFm;
    private EditNumberFragment m_tbOpenWidthValueFm;
    private EditNumberFragment m_tbCloseWidthValueFm;
    private EditNumberFragment m_maxVolFm;

    private EditNumberFragment m_longPriceFm;
    private EditNumberFragment m_shortPriceFm;
    private EditNumberFragment m_winPriceFm;
    private EditNumberFragment m_lossPriceFm;
    private EditNumberFragment m_winTotalPriceFm;
    private EditNumberFragment m_lossTotalPriceFm;
    private EditNumberFragment m_winTodayPriceFm;
    private EditNumberFragment m_lossTodayPriceFm;
    private EditNumberFragment m_cycleTimesFm;
    private EditNumberFragment m_autoTrigFm;

    private GridDataListFragment m_gridDataListFm;

    /**
     * Puts the form into a read-only state. The parameter editors are turned off first, then every
     * view under llContent is disabled.
     */
    private void setAllViewEditEnable() {
        m_initPriceFm.setEnabled(false);
        m_initPosFm.setEnabled(false);
        m_singleVolFm.setEnabled(false);
        m_maxVolFm.setEnabled(false);
        m_basePriceOptFm.setViewEnable(false);

        m_gridVolumeOptFm.setViewEnable(false);
        m_gridVolumeBaseFm.setEnabled(false);
        m_gridVolumeRatioFm.setEnabled(false);

        m_tbInitPosFm.setEnabled(false);

        m_cycleOptFm.setViewEnable(false);
        m_cycleTimesFm.setEnabled(false);
        m_longPriceOptFm.setViewEnable(false);
        m_longPriceFm.setEnabled(false);
        m_shortPriceOptFm.setViewEnable(false);
        m_shortPriceFm.setEnabled(false);

        setAllViewEnable(m_binding.llContent);
    }

    /**
     * Despite its name, this always disables. Every descendant becomes disabled and non-focusable.
     * Only groups that have children are recursed into, because an empty group was already
     * disabled in the loop.
     */
    final private void setAllViewEnable(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childTmp = parent.getChildAt(i);
            childTmp.setEnabled(false);
            childTmp.setFocusable(false);
            if (childTmp instanceof ViewGroup) {
                ViewGroup parentTmp = (ViewGroup) childTmp;
                if (parentTmp.getChildCount() > 0) {
                    setAllViewEnable(parentTmp);
                }
            }
        }
    }

    private TickField mTickField;

    public void setModifyItem(CondItem item) {
        m_item = item;
    }

    private CondItem m_item;

    @Override
    public String onClick(int type, Object obj) {
        // The custom keyboard is hidden before any option change is handled. The method always
        // returns an empty string.
        hideKBoard();
        switch (type) {
            case 3: {
                onCondType((String) obj, true);
            }
            break;
            case 17:
            { //提交
                GridBaseParam param = (GridBaseParam) obj;
                makeCTPOrder(param);
            }
            break;
            case 4:
            {
                resetWinLossVisible();
            }
            break;
            case 25:
            { //总止盈损
                resetWlTotalVisible();
            }
            break;
            case 26:
            { //当日止盈损
                resetWlTodayVisible();
            }
            break;
            case 19: {
                resetGridLongPriceEdit();
            }
            break;
            case 20:
                resetGridShortPriceEdit();
                break;
            case 21: {
                resetCycleTimesVisible();
            }
            break;
            case 22: {
                resetClearVisible();
            }
            break;
            case 23: {
                resetTimeVisible();
            }
            break;
            case 45: {
                resetAutoVisible();
            }
            break;
            case 46: {
                resetAutoTrigEdit();
            }
            break;

            // Some option changes fan out into several refreshes in the order shown. For example,
            // a new open-width type first resets the editor's digits, then recomputes model
            // prices, then the stop-loss volume and the override value.
            case 28:
                resetTbOpenVisibile();
                checkResetBaseWithLlPos();
                break;
            case 29:
                resetGridOpenWidthDigit();
                refreshModelPrice(true);
                resetLlPosVol();
                resetOverValue();
                break;

            case 30:
                resetTbCloseVisibile();
                refreshClosePrice(true);
                break;

            case 31:
                resetGridCloseWidthDigit();
                refreshClosePrice(true);
                break;
            case 32://基准值
            {
                double value = m_tbBaseValueFm.getValue();
                onBaseValueChanged(value);
            }
            break;
            case 33: //始价or初始仓位
            case 34:
                checkResetBaseWithLlPos();
                break;
            case 35: //开仓参数
            case 36:
                refreshClosePrice(true);
                break;
            case 37: //止损仓位
                reCalcDataList(true);
                resetLlPosVol();
                resetOverValue();
                break;
            case 38: //初始仓位
                resetFromLlPosVol(false);
                break;

            case 54: //覆盖基准值
            {
                double value = m_tbOverValueFm.getValue();
                onOverValueChanged(value);
            }
            break;
            case 55: //volume改
            {
                resetVolumeEdits();
                // Under volume option "a" only the editors are reset and the grid volumes are not
                // recalculated.
                if (!m_gridVolumeOptFm.getType().equals("a"))
                    onGridVolumeChanged();
            }
            break;
            case 56:
            case 57:
                onGridVolumeChanged();
                break;
            case 58: //Trail改
            {
                resetGridTrailEdits();
                checkReCalcTrails();
                m_gridDataListFm.notifyAllChanged();
            }
            break;
            case 59: {
                resetOpenTrailEdits();
                reCalcOpenTrails();
                m_gridDataListFm.notifyAllChanged();
            }
            break;
            case 60: //opentrail刷新
            case 61:
            case 62: {
                reCalcOpenTrails();
                m_gridDataListFm.notifyAllChanged();
            }
            break;
            case 63: //closetrail刷新
            {
                resetCloseTrailEdits();
                reCalcCloseTrails();
                m_gridDataListFm.notifyAllChanged();
            }
            break;
            case 64: //closetrail刷新
            case 65:
            case 66: {
                reCalcCloseTrails();
                m_gridDataListFm.notifyAllChanged();
            }
            break;
        }
        return "";
    }

    private void onGridVolumeChanged() {
        // Volumes are recalculated only on the gridtb layout, and never while its fields are being
        // filled programmatically.
        if(m_gridTbSetting ||!m_curGridType.equals("gridtb"))
            return;
        reCalcVolumes();
        // With a positive stop-loss position, resetFromLlPosVol() takes over the rest of the
        // refresh.
        if(m_tbLlPosFm.getIntValue()>0) {
            resetFromLlPosVol(false);
            return;
        }
        // Base types other than "a" and "f", or open option "a", refresh cell profit, commission
        // and the loss label. Otherwise the model prices are recomputed instead.
        if(!(gridBaseType().equals("a")||gridBaseType().equals("f"))||m_tbOpenOptFm.getType().equals("a")) {
            refreshCellsProfit(false);
            refreshCommission(false);
            refreshLossLb(false);
        }
        else
        {
            refreshModelPrice(false);
            refreshCommission(false);
        }
        m_gridDataListFm.notifyAllChanged();
        resetLlPosVol();
        resetOverValue();
    }
    public void showKeyboard() {
        // The system soft keyboard is hidden before the custom price keyboard is shown. The edit
        // target is bound only when that keyboard was not already showing.
        KeyboardUtil.hideSoftKeyBoard(_mActivity);
        m_binding.kvKeyboardPrice.setVisibility(View.VISIBLE);
        if (!keyboardUtilPrice.isShow()) {
            keyboardUtilPrice.showKeyboard();
            keyboardUtilPrice.setEditable(m_binding.editPriceType);
        }
    }

    private void resetFirstVisible() {
        if (m_binding.chkInitPos.isChecked()) {
            m_binding.llFirstPrice.setVisibility(View.GONE);
            m_binding.llFirstInit.setVisibility(View.VISIBLE);
        } else {
            m_binding.llFirstPrice.setVisibility(View.VISIBLE);
            m_binding.llFirstInit.setVisibility(View.GONE);
        }
    }

    /**
     * Type "u" matches no case and leaves the editor unchanged. "g" and "p" use two decimals in
     * steps of 0.01, with defaults of 3 and 10. "j" and "d" default to 10 whole units, and "b"
     * defaults to 100000.
     */
    private void resetWlPriceFm4Type(final String type, final EditNumberFragment fm) {
        switch (type) {
            case "g":
            case "p":
                fm.setRange(0.01, Integer.MAX_VALUE, 0.01, 2);
                fm.setValue(type.equals("g")?3:10);
                break;
            case "j":
            case "d":
                fm.setRange(1, Integer.MAX_VALUE, 1, 0);
                fm.setValue(10);
                break;
            case "b":
                fm.setRange(1, Integer.MAX_VALUE, 1, 0);
                fm.setValue(100000);
                break;
            case "s":
                // With no contract loaded, only an unbounded integer range is set and the current
                // value is kept.
                if (mFutureMemberBean == null) {
                    fm.setRange(Integer.MIN_VALUE, Integer.MAX_VALUE, 1, 0);
                } else {
                    fm.setRange(mFutureMemberBean.getPriceTick(), Integer.MAX_VALUE, mFutureMemberBean.getPriceTick(), mFutureMemberBean.getDecDigits());
                    // The default is the last price when a tick has arrived, otherwise one price
                    // tick.
                    fm.setValue(mTickField != null ? lastPrice() : mFutureMemberBean.getPriceTick());
                }
                break;
        }
    }

    private void resetCycleTimesVisible() {
        m_binding.flCycleTimes.setVisibility((m_cycleOptFm.getType().equals("g")) ? View.VISIBLE : View.GONE);
    }

    private void resetTbOpenVisibile() {
        // The width row shows for types "b" and "c". The ratio row shows only for "c".
        m_binding.llGridOpenWidth.setVisibility(m_tbOpenOptFm.getType().equals("b") || m_tbOpenOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
        m_binding.llGridOpenRadio.setVisibility(m_tbOpenOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
    }

    private void resetTbCloseVisibile() {
        m_binding.llGridCloseWidth.setVisibility(m_tbCloseOptFm.getType().equals("b") || m_tbCloseOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
        m_binding.llGridCloseRadio.setVisibility(m_tbCloseOptFm.getType().equals("c") ? View.VISIBLE : View.GONE);
    }

    private void resetWinLossVisible() {
        m_binding.llWinLossLine.setVisibility(m_wlOptFm.getType().equals("u") ? View.GONE : View.VISIBLE);
        resetWlPriceFm4Type(m_wlOptFm.getType(), m_winPriceFm);
        resetWlPriceFm4Type(m_wlOptFm.getType(), m_lossPriceFm);
    }

    private void resetWlTotalVisible() {
        m_binding.llWlTotalLine.setVisibility(m_wlTotalOptFm.getType().equals("u") ? View.GONE : View.VISIBLE);
        resetWlPriceFm4Type(m_wlTotalOptFm.getType(), m_winTotalPriceFm);
        resetWlPriceFm4Type(m_wlTotalOptFm.getType(), m_lossTotalPriceFm);
    }

    private void resetWlTodayVisible() {
        m_binding.llWlTodayLine.setVisibility(m_wlTodayOptFm.getType().equals("u") ? View.GONE : View.VISIBLE);
        resetWlPriceFm4Type(m_wlTodayOptFm.getType(), m_winTodayPriceFm);
        resetWlPriceFm4Type(m_wlTodayOptFm.getType(), m_lossTodayPriceFm);
    }

    private void resetClearVisible() {
        // The first entry of m_clearChkOptList acts as the "off" choice and hides the clear line.
        m_binding.llClearLine.setVisibility(m_clearChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())
                ? View.GONE : View.VISIBLE);
    }

    private void resetTimeVisible() {
        // Type "c" shows the time value in place of the offset.
        if (m_clearOptFm.getType().equals("c")) {
            m_binding.flClearOffset.setVisibility(View.GONE);
            m_binding.llTimeValue.setVisibility(View.VISIBLE);
        } else {
            m_binding.flClearOffset.setVisibility(View.VISIBLE);
            m_binding.llTimeValue.setVisibility(View.GONE);
        }
    }

    private void resetAutoVisible() {
        m_binding.llAutoLine.setVisibility(m_autoChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())
                ? View.GONE : View.VISIBLE);
    }

    private void resetAutoTrigEdit() {
        CondUtils.resetPriceFm4Type(m_autoOptFm.getType(), m_autoTrigFm, mFutureMemberBean, null,false,false);
    }

    private void resetGridLongPriceEdit() {
        CondUtils.resetPriceFm4Type(m_longPriceOptFm.getType(), m_longPriceFm, mFutureMemberBean, null,false,false);
    }

    private void resetGridShortPriceEdit() {
        CondUtils.resetPriceFm4Type(m_shortPriceOptFm.getType(), m_shortPriceFm, mFutureMemberBean, null,false,false);
    }

    private void resetLongShortDesc() {
        // The cycle option is re-evaluated first, because it depends on the combination selected
        // here.
        int combId = m_binding.rgCondComb.getCheckedRadioButtonId();
        resetCycleOptView();
        if (combId == R.id.rb_comb_open) {
            m_binding.tvLongDesc.setText("开");
            m_binding.tvShortDesc.setText("开");
        }
        else if (combId == R.id.rb_comb_close) {
            m_binding.tvLongDesc.setText("平");
            m_binding.tvShortDesc.setText("平");
        }
        else {
            // In a mixed combination the side decides each leg. A buy closes on the long line and
            // opens on the short line, and a sell does the reverse.
            boolean isBuy = m_binding.rgCondSide.getCheckedRadioButtonId() == R.id.rb_cond_buy;
            m_binding.tvLongDesc.setText(isBuy ? "平" : "开");
            m_binding.tvShortDesc.setText(isBuy ? "开" : "平");
        }
    }

    private void resetCycleOptView()
    {
        // Outside gridtb, only the auto combination may change the cycle option. Otherwise it is
        // locked, and "f" is forced to "g".
        if(!m_curGridType.equals("gridtb") && m_binding.rgCondComb.getCheckedRadioButtonId() != R.id.rb_comb_auto)
        {
            m_cycleOptFm.setViewEnable(false);
            if(m_cycleOptFm.getType().equals("f"))
            {
                m_cycleOptFm.setType("g");
                // Visibility is refreshed explicitly after forcing the type.
                resetCycleTimesVisible();
            }
        }
        else
        {
            m_cycleOptFm.setViewEnable(true);
        }
    }

    private void resetGridOpenWidthDigit() {
        CondUtils.resetPriceFm4Type(m_tbOpenWidthOptFm.getType(), m_tbOpenWidthValueFm, mFutureMemberBean, null,false,false);
    }

    private void resetGridCloseWidthDigit() {
        CondUtils.resetPriceFm4Type(m_tbCloseWidthOptFm.getType(), m_tbCloseWidthValueFm, mFutureMemberBean, null,false,false);
    }

    private void onCondType(String type, boolean fromUser) {
        // The previous type must be read before m_curGridType is overwritten. resetCycleOptView()
        // then reads the new type.
        boolean wasGridTb = m_curGridType.equals("gridtb");
        m_curGridType = type;
        resetCycleOptView();
        if (type.equals("gridtb")) {
            m_binding.llForwardNormal.setVisibility(View.GONE);
            m_binding.llForwardArg.setVisibility(View.GONE);
            m_binding.llExWinLoss.setVisibility(View.GONE);
            m_binding.llTbNormal.setVisibility(View.VISIBLE);
            m_binding.llTbArg.setVisibility(View.VISIBLE);
            m_binding.llIndate.setVisibility(View.VISIBLE);
            m_binding.llExWlTotal.setVisibility(View.VISIBLE);
            m_binding.llExWlToday.setVisibility(View.VISIBLE);
            m_binding.llAutoLineAll.setVisibility(View.VISIBLE);
            if (fromUser) {
                // carry side and volume over from the forward grid without triggering recalculation
                boolean oldSetting = m_gridTbSetting;
                m_gridTbSetting = true;
                m_binding.rgTbCondSide.check(m_binding.rgCondSide.getCheckedRadioButtonId() == R.id.rb_cond_sell
                        ? R.id.rb_tb_cond_sell : R.id.rb_tb_cond_buy);
                m_gridVolumeBaseFm.setValue(m_singleVolFm.getValue());
                m_gridTbSetting = oldSetting;
                // The single recalculation runs after the flag is restored.
                reCalcDataList(false);
            }
        } else {
            m_binding.llTbNormal.setVisibility(View.GONE);
            m_binding.llTbArg.setVisibility(View.GONE);
            m_binding.llIndate.setVisibility(View.GONE);
            m_binding.llExWlTotal.setVisibility(View.GONE);
            m_binding.llExWlToday.setVisibility(View.GONE);
            m_binding.llAutoLineAll.setVisibility(View.GONE);
            m_binding.llForwardNormal.setVisibility(View.VISIBLE);
            m_binding.llForwardArg.setVisibility(View.VISIBLE);
            m_binding.llExWinLoss.setVisibility(View.VISIBLE);
            m_binding.llMaxPos.setVisibility(m_curGridType.equals("b") ? View.VISIBLE : View.GONE);
            // Side and volume are copied back only when leaving gridtb by a user choice. Switching
            // between forward types keeps the current values.
            if (fromUser && wasGridTb) {
                m_binding.rgCondSide.check(m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell
                        ? R.id.rb_cond_sell : R.id.rb_cond_buy);
                m_singleVolFm.setValue(m_gridVolumeBaseFm.getValue());
            }
        }
    }

    public void refreshData() {
        Logger.i("GridOrder>", "refreshData()");
        IBrokerManager brokerManager = InstanceManager.getInstance().getObj(IBrokerManager.class);
        // The id is taken from the broker manager only once. Later calls keep the cached id.
        if (mHashCode == null) {
            mHashCode = brokerManager.getCurrentHashCode();
        }
        if (mHashCode == null) {
            Logger.i("GridOrder>", "parent is null 0");
            return;
        }
        // The contract is looked up again only when none is loaded or its id no longer matches the
        // cached one.
        if (mFutureMemberBean == null || mFutureMemberBean.getId() != mHashCode.longValue()) {
            mFutureMemberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        }
        if (mFutureMemberBean == null || m_binding == null) {
            Logger.i("GridOrder>", "parent is null 1");
            return;
        }
        if (!mFutureMemberBean.isFuture()) {
            Logger.i("GridOrder>", "is not future");
            return;
        }
        // skip index and continuous contracts
        if (!Objects.requireNonNull(mFutureMemberBean.getTradeCode()).contains("000")
                && !mFutureMemberBean.getTradeCode().contains("tb")) {
            mHashCode = mFutureMemberBean.getId();
            updateContractName4Bean();
            brokerManager.setCurrentHashCode(mHashCode);
            // The old tick is dropped so that lastPrice-based defaults wait for the new contract's
            // tick.
            mTickField = null;
            startSubscribeTick();
        }
    }
}
