package com.garriro.cond.view;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentGridOrderBinding;
import com.garriro.cond.field.CommissionRate;
import com.garriro.cond.field.GridTbData;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.ITradeService;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.subscribe.SubscriberBody;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * 网格下单
 */
public class GridOrderFragment extends BaseBackFragment implements IClickedListener, View.OnClickListener, SpecialListener, SignalContractResultCallBack, ICommonDataSubscriberSpi {

    private FragmentGridOrderBinding m_binding;

    private static final String REQUEST_TAG;
    private String m_curGridType;

    private Handler mTickHandler;
    private ContractBean mFutureMemberBean;
    private Long mHashCode;
    private TickField mTickField;
    private CommonDataSubscriberManager mTickSubscribe;
    private ATradeServiceSpi serviceSpi;
    private ITradeService mTradeService;

    private boolean m_gridTbSetting;//网格配置在里面单独设置,不随价格波动而刷新
    private double mPriceTick;
    private double mVolumeMutiple;
    private int m_grid_pos_ll;
    private CommissionRate m_commissionRate;
    private ItemSelectFragment m_tbOpenOptFm;
    private ItemSelectFragment m_tbOpenWidthOptFm;
    private EditNumberFragment m_tbGridCntFm;
    private EditNumberFragment m_tbBaseValueFm;
    private EditNumberFragment m_tbOverValueFm;
    private EditNumberFragment m_tbOpenRadioValueFm;
    private EditNumberFragment m_tbOpenWidthValueFm;
    private GridDataListFragment m_gridDataListFm;

    private void resetLlPosVol() {
    }

    private boolean reCalcGridCount(boolean byFm) {
        // Returns false unless this is a "gridtb" grid, the tick belongs to the current contract
        // and the price tick is nonzero, since later steps divide by mPriceTick.
        if (m_binding == null || m_gridTbSetting || mFutureMemberBean == null || mTickField == null || mTickField.getHashId() != mFutureMemberBean.getId() || !m_curGridType.equals("gridtb") || mPriceTick < 0.000001) {
            return false;
        }
        int rows = m_gridDataListFm.items().size();
        if (rows < 2) {
            return false;
        }
        double basePrice = EditNumberFragment.calcStepDouble(m_tbBaseValueFm.getValue(), mPriceTick);
        double overPrice = EditNumberFragment.calcStepDouble(m_tbOverValueFm.getValue(), mPriceTick);
        double priceDiff = (basePrice - overPrice)*gridSideMul();
        // gridSideMul makes the spread positive in the grid direction. A spread under one tick
        // cannot hold a grid.
        if (priceDiff < mPriceTick - 0.000001) {
            return false;
        }
        //1.开仓宽度
        double openWidth;
        if (m_tbOpenOptFm.getType().equals("a")) {
            // Type "a" takes the average spacing of the current rows. For example, 5 rows from 100
            // to 108 give a width of 2.
            openWidth = (m_gridDataListFm.items().get(rows - 1).getOpenPrice() - m_gridDataListFm.items().get(0).getOpenPrice()) / (rows - 1);
        } else {

            if (m_tbOpenWidthOptFm.getType().equals("p")) {//百分比
                openWidth = Math.abs(basePrice) * m_tbOpenWidthValueFm.getValue() / (100);
            } else if (m_tbOpenWidthOptFm.getType().equals("j")) {//跳数
                openWidth = Math.round(m_tbOpenWidthValueFm.getValue()) * mPriceTick;
            } else {
                openWidth = m_tbOpenWidthValueFm.getValue();
            }

        }
        // Snaps the width to whole ticks, at least one tick, and drops the sign. For example, 2.3
        // with tick 0.5 gives round(4.6)=5, so the width is 2.5. It is never zero, so the
        // divisions below are safe.
        openWidth = Math.max(1, Math.round(Math.abs(openWidth) / mPriceTick)) * mPriceTick;
        //2.网格数
        long grid_count;
        if ((m_tbOpenOptFm.getType().equals("c"))) {
            grid_count = Math.max(1, CondUtils.cntOfPowerSum(m_tbOpenRadioValueFm.getValue(), priceDiff / openWidth, 99));
        } else {
            // Rounds, then adds one if the grid falls short of priceDiff. For example, diff 10 and
            // width 3 give round(3.33)=3; 3*3=9<10, so the count becomes 4.
            grid_count = Math.round(priceDiff / openWidth);
            if (grid_count * openWidth < priceDiff - 0.000001) {
                grid_count = grid_count + 1;
            }
        }
        // Keeps the count inside the count field's own min and max.
        grid_count = Math.min(Math.max(grid_count, Math.round(m_tbGridCntFm.getMinValue())), Math.round(m_tbGridCntFm.getMaxValue()));
        // When the field itself changed and the count is the same, the list is not rebuilt.
        if (byFm && grid_count == m_tbGridCntFm.getIntValue()) {
            //do nothing
        } else {
            // The flag makes every refresh method return early while setValue fires its listeners,
            // so the grid is not recalculated halfway through the update. It is cleared before
            // reCalcDataList runs.
            m_gridTbSetting = true;
            m_tbGridCntFm.setValue(grid_count);
            m_gridTbSetting = false;
            reCalcDataList(byFm);
        }

        // Row grid_count gets the over price exactly, so the far end of the grid lands on it and
        // not on a rounded step.
        GridTbData r0 = m_gridDataListFm.items().get((int) grid_count);
        r0.setOpenPrice(overPrice);
        reCalcBasePct(r0, basePrice);
        reCalcClosePriceByOpenChange((int) grid_count, r0);
        reCalcCellCommission(r0);
        refreshLossLb(true);
        resetLlPosVol();
        return true;

    }
    private void refreshClosePrice(boolean byFm) {
        if (m_gridTbSetting|| mHashCode == null || mFutureMemberBean == null || mHashCode.longValue() != mFutureMemberBean.getId()) {
            return;
        }
        int rows = m_gridDataListFm.items().size();
        if (rows < 2) {
            return;
        }
        // Row 0 gets no close price; only rows from 1 do.
        for (int i = 1; i < rows; ++i) {
            GridTbData r = m_gridDataListFm.items().get(i);
            reCalcClosePriceByOpenChange(i, r);
        }
        // Under ratio type 4, commission is worked out per row, so it follows the new close
        // prices.
        if (m_commissionRate.getRatioType()==4) {
            refreshCommission(false);
        }
        if (byFm) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    private void refreshCellsProfit(boolean byFm) {
        if (m_gridTbSetting|| mHashCode == null || mFutureMemberBean == null || mHashCode.longValue() != mFutureMemberBean.getId()) {
            return;
        }
        int rows = m_gridDataListFm.items().size();
        if (rows < 2) {
            return;
        }
        for (int i = 1; i < rows; ++i) {
            GridTbData r = m_gridDataListFm.items().get(i);
            reCalcCellProfit(r);
        }
        if (byFm) {
            m_gridDataListFm.notifyAllChanged();
        }
    }
    private void refreshCommission(boolean byFm) {
        if (m_gridTbSetting|| mHashCode == null || mFutureMemberBean == null || mHashCode.longValue() != mFutureMemberBean.getId()) {
            return;
        }
        int rows = m_gridDataListFm.items().size();
        if(rows < 2) {
            return;
        }
        // Row 1's commission is computed once. Except under ratio type 4, it is copied to every
        // later row.
        GridTbData r1 = m_gridDataListFm.items().get(1);
        reCalcCellCommission(r1);
        if (m_commissionRate.getRatioType()==4) {
            for (int i = 2; i < rows; ++i) {
                GridTbData r = m_gridDataListFm.items().get(i);
                reCalcCellProfit(r);
            }
        } else {
            for (int i = 2; i < rows; ++i) {
                GridTbData r = m_gridDataListFm.items().get(i);
                r.setCommission(r1.getCommission());
            }
        }
        if(byFm) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    private void refreshProfit(boolean refreshRiskProfit, boolean byFm) {
        if (m_gridTbSetting|| mFutureMemberBean == null || mTickField == null || mTickField.getHashId() != mFutureMemberBean.getId()) {
             return;
        }
        int rows = m_gridDataListFm.items().size();
        // Risk profit needs a row at index 2 or more, which has earlier rows 1..i-1 to sum.
        refreshRiskProfit = (refreshRiskProfit && rows > 2);

        double latestPrice = lastPrice();
        long posCount =0;
        int sm = gridSideMul();
        int lineRow = -1;
        for(int i=0; i<rows; ++i) {
            GridTbData r0 = m_gridDataListFm.items().get(i);
            if (refreshRiskProfit && i>1) {
                double riskProfit = 0;
                // Every earlier row whose open price lies beyond this row in the grid direction
                // adds a loss of multiple*volume*gap. For example, multiple 10, volume 1 and gap 2
                // give -20.
                for (int k = 1; k < i; ++k) {
                    GridTbData rk = m_gridDataListFm.items().get(k);
                    double diff = sm*(rk.getOpenPrice() - r0.getOpenPrice());
                    if (diff > 0.000001) {
                        riskProfit -= mVolumeMutiple * rk.getVolume() * EditNumberFragment.calcStepDouble(diff, mPriceTick);
                    }
                }
                r0.setRiskProfit(riskProfit);
            }
            // A row counts as filled when its open price is at or past the latest price. Row 0
            // adds no volume. lineRow stays -1 if no row qualifies.
            if ((r0.getOpenPrice() - latestPrice) * sm > -0.000001) {
                if (i>0) {
                    posCount = posCount + r0.getVolume();
                }
                lineRow = i;
            }
        }
        if (m_gridDataListFm.adapter() != null) {
            m_gridDataListFm.adapter().setLineRow(lineRow);
        }
        m_grid_pos_ll = (int) posCount;
        m_binding.tvGridPosLl.setText(String.format("理论仓位 %d", posCount));
        if(byFm && (rows > 1 || refreshRiskProfit)) {
            m_gridDataListFm.notifyAllChanged();
        }
    }

    private void startSubscribeTick() {
        // A null or zero id means no contract is set, so nothing is subscribed.
        if (mHashCode == null || mHashCode == 0) {
            return;
        }
        // The old subscription is dropped first so only one stays active.
        stopSubscribeTick();
        List<Long> hashCodes = new ArrayList<>();
        hashCodes.add(mHashCode);
        SubscriberBody body = new SubscriberBody(hashCodes);
        mTickSubscribe.commonSubscribe(body);
    }

    private void stopSubscribeTick() {

        // Clearing the queue drops pending ticks of the previous contract.
        mTickHandler.removeCallbacksAndMessages(null);
        mTickSubscribe.unCommonSubscribe();
    }

    @Override
    public void contractResult(ContractBean contractBean, String requestTag) {
        if (requestTag.equals(REQUEST_TAG)) {
            // A contract that cannot trade is rejected, and the current contract is kept.
            if (contractBean.getCanTrade()) {
                mFutureMemberBean = contractBean;
                mHashCode = contractBean.getId();
                refreshData();
            } else {
                TBToast.show("该合约不支持交易");
            }
        }
    }

    @Override
    public void onData(int spiType, Object data) {
        switch (spiType) {
            case 0://tick数据
                TickField f = (TickField) data;
                if (f == null) {
                    return;
                }
                // The tick is posted to mTickHandler instead of being handled here, so it is
                // processed on the handler's thread.
                Message message = new Message();
                message.what = 458;
                message.obj = f;
                mTickHandler.sendMessage(message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSnapData(int spiType, Object data, String errorMsg, boolean isLast) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        m_binding = null;
        ((GridSheetActivity)getActivity()).hideSoftKeyboard();
        TradeNumManager.getInstance().resetNumData();
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        mTradeService.unsubscribeCapital(serviceSpi);
    }

    @Override
    public void specialNumCode(int isShow) {
    }

    @Override
    protected void toSearchView() {
    }

    private String gridBaseType() {
        return "s";
    }

    private void refreshLossLb(boolean byFm) {
        refreshProfit(true, byFm);
    }

    private void calcUpdateCondPriceValue(TickField tick) {

    }

    private void updatePriceFms(double newPrice) {

    }

    private void refreshModelPrice(boolean byFm) {
        if (m_gridTbSetting||mFutureMemberBean == null || mTickField == null || mTickField.getHashId() != mFutureMemberBean.getId()) {
            return;
        }
        int rowCnt = m_gridDataListFm.items().size();
        if (rowCnt < 1) {
            return;
        }
        // Prices step against the gridSideMul direction.
        int sm = -gridSideMul();
        double basePrice = 0;
        Pair<Double,Integer> pair = calcBasePrice();
        basePrice = pair.getFirst();
        //等差网格
        if (m_tbOpenOptFm.getType().equals("b")) {
            double lastPrice = 0;
            for (int i = 0; i < rowCnt; ++i) {
                GridTbData r0 = m_gridDataListFm.items().get(i);
                r0.setOpenPrice(basePrice);
                // This is an arithmetic grid. For example, base 100, step 2 ticks, tick 0.5 and sm
                // -1 give 100, 99, 98.
                basePrice += pair.getSecond() * sm  *  mPriceTick;
                if (i == 0) {
                    lastPrice = r0.getOpenPrice();
                    r0.setBasePct(0);
                } else {
                    reCalcBasePct(r0, lastPrice);
                }
            }
            refreshLossLb(false);

        } else if (m_tbOpenOptFm.getType().equals("c")) {//等比网格
            double compareCoff = 1;
            double compareValue = m_tbOpenRadioValueFm.getValue();
            double lastPrice = 0;
            for (int i = 0; i < rowCnt; ++i) {
                GridTbData r0 = m_gridDataListFm.items().get(i);
                // Row 0 keeps the raw base price. Later rows are snapped to the tick.
                r0.setOpenPrice((i==0)? basePrice:EditNumberFragment.calcStepDouble(basePrice, mPriceTick));
                // The step grows by the ratio for each row, with a minimum of one tick. For
                // example, 4 ticks and ratio 1.5 give 4, 6 and 9 ticks.
                basePrice += sm * Math.max(1, Math.round(pair.getSecond() * compareCoff)) * mPriceTick;
                compareCoff *= (compareValue);
                if (i == 0) {
                    lastPrice = r0.getOpenPrice();
                    r0.setBasePct(0);
                } else {
                    reCalcBasePct(r0, lastPrice);
                }
            }
            refreshLossLb(false);
        }
        // Close prices depend on open prices, so they are refreshed last.
        refreshClosePrice(false);
        if (byFm) {
            m_gridDataListFm.notifyAllChanged();
        }
    }
}
