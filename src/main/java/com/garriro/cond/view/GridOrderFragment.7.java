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
import com.garriro.common.util.DensityUtils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.databinding.FragmentGridOrderBinding;
import com.garriro.cond.field.CommissionRate;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridTbData;
import com.garriro.field.LoginField;
import com.garriro.field.PositionField;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.ITradeService;
import java.util.ArrayList;

public class GridOrderFragment extends BaseBackFragment implements IClickedListener, View.OnClickListener, SpecialListener, SignalContractResultCallBack, ICommonDataSubscriberSpi {

    private double mPriceTick;

    private ContractBean mFutureMemberBean;
    private LoginField mLoginField;
    private Long mHashCode;
    private TickField mTickField;
    private PositionField mPosition;

    private CondItem m_item;
    private CommissionRate m_commissionRate;
    private int m_grid_pos_ll; //calculated LossLimit Position
    private String m_curGridType;
    /**
     * Reentrancy guard. While it is true, reCalcDataList, reCalcVolumes, both trail
     * recalculations, onBaseValueChanged, resetOverValue and resetFromLlPosVol return early. Set
     * it around programmatic field writes so that their change handlers do not recurse.
     */
    private boolean m_gridTbSetting;

    private final ArrayList<SelectItemField> m_clearChkOptList;
    private ItemSelectFragment m_tbOpenOptFm;
    private ItemSelectFragment m_gridVolumeOptFm;
    private ItemSelectDownFragment m_gridTrailChkOptFm;
    private ItemSelectFragment m_gridOpenTrailOptFm;
    private ItemSelectFragment m_gridCloseTrailOptFm;
    private EditNumberFragment m_gridVolumeBaseFm;
    private EditNumberFragment m_gridVolumeRatioFm;
    private EditNumberFragment m_gridOpenTrailCntFm;
    private EditNumberFragment m_gridOpenTrailBaseFm;
    private EditNumberFragment m_gridOpenTrailRatioFm;
    private EditNumberFragment m_gridCloseTrailCntFm;
    private EditNumberFragment m_gridCloseTrailBaseFm;
    private EditNumberFragment m_gridCloseTrailRatioFm;
    private EditNumberFragment m_tbGridCntFm;
    private EditNumberFragment m_tbBaseValueFm;
    private EditNumberFragment m_tbOverValueFm;
    private EditNumberFragment m_tbLlPosFm;
    private EditNumberFragment m_tbInitPosFm;

    private GridDataListFragment m_gridDataListFm;
    private FragmentGridOrderBinding m_binding;

    private void resetDataListHeight(final int count) {
        ViewGroup.LayoutParams params = m_binding.flGridData.getLayoutParams();
        // The height allows one row more than count. For example, 5 rows give 6 × 28.1 = 168.6 dp.
        params.height = DensityUtils.dp2px(_mActivity, (count+1) * 28.1f);
        m_binding.flGridData.setLayoutParams(params);
    }

    private void reCalcDataList(boolean reSetOpen) {
        if (!m_gridTbSetting && m_curGridType.equals("gridtb")) {
            // One row more than the grid count, because row 0 is the base row and rows 1 onward
            // are the grids. A grid count of 4 gives 5 rows.
            final int newDataCount = (int)Math.round(m_tbGridCntFm.getValue()) + 1;
            final int orngDataCount = m_gridDataListFm.items().size();
            if (orngDataCount != newDataCount){
                resetDataListHeight(newDataCount);
            }
            if (orngDataCount > newDataCount) {
                while (m_gridDataListFm.items().size() > newDataCount) {
                    m_gridDataListFm.items().removeLast();
                }
                if (m_gridDataListFm.adapter() != null) {
                    m_gridDataListFm.adapter().notifyItemRangeRemoved(newDataCount, orngDataCount - newDataCount);
                }
                // After shrinking, the model price is refreshed only when this condition fails. In
                // that case control falls through to the common tail of the method.
                if (reSetOpen && (m_tbOpenOptFm.getType().equals("a") || !gridBaseType().equals("a") && !gridBaseType().equals("f"))) {
                    checkReCalcTrails();
                    refreshLossLb(true);
                    return;
                }
            } else if (orngDataCount < newDataCount) {
                final double curPrice = lastPrice();

                double diffPct=0;
                long volume = 1;
                double openTrail = 0;
                if (orngDataCount > 0) {
                    final GridTbData firstData = m_gridDataListFm.items().getFirst();
                    double firstOpenPrice = firstData.getOpenPrice();
                    // The percentage distance of the current price from row 0's open price, signed
                    // by side. First open 100, current 98 and side 1 give 2. A first open price
                    // near zero yields 0 instead of dividing by it.
                    diffPct = Math.abs(firstOpenPrice) > 1e-6 ? (firstOpenPrice - curPrice) * gridSideMul() * 100 / firstOpenPrice : 0;

                    // Volume and open trail are copied from the last row only when grid rows
                    // exist. Row 0 carries no grid volume, and with fewer rows the defaults 1 and
                    // 0 apply.
                    if (orngDataCount > 1) {
                        final GridTbData lastData = m_gridDataListFm.items().getLast();
                        volume = lastData.getVolume();
                        openTrail = lastData.getOpenTrail();
                    }
                }

                while (m_gridDataListFm.items().size() < newDataCount) {
                    GridTbData data = new GridTbData();
                    data.setOpenPrice(curPrice);
                    data.setClosePrice(curPrice);
                    data.setBasePct(diffPct);
                    data.setVolume(volume);
                    data.setOpenTrail(openTrail);
                    // For ratio type 4 the commission depends on the close price, so it is
                    // computed in the loop below after reCalcClosePriceByOpenChange.
                    if (m_commissionRate.getRatioType() != 4) {
                        reCalcCellCommission(data);
                    }
                    m_gridDataListFm.items().add(data);
                }

                // An empty list gets its row 0 marked as the first row.
                if (orngDataCount < 1) {
                    final GridTbData firstData = m_gridDataListFm.items().getFirst();
                    firstData.setFirst(true);
                }
                reCalcVolumes();

                if (m_gridDataListFm.adapter() != null) {
                    m_gridDataListFm.adapter().notifyItemRangeInserted(orngDataCount, newDataCount - orngDataCount);
                }
                // The open prices are extrapolated only when the open option is "a" and reSetOpen
                // is set. Otherwise the new rows keep the current price.
                if (!reSetOpen || !m_tbOpenOptFm.getType().equals("a")) {
                    checkReCalcTrails();
                    refreshModelPrice(true);
                    return;
                }
                if (orngDataCount > 1) {
                    double diffAverage = 0, newOpenPrice;
                    double firstOpenPrice = m_gridDataListFm.items().getFirst().getOpenPrice();
                    double lastOpenPrice = firstOpenPrice;
                    int diffTickCnt=0;

                    // The average tick step also covers the step from row 0 to row 1. Open prices
                    // 100, 101 and 103 with a tick of 1 give 3 ticks over 2 steps, which rounds to
                    // 2, so the new rows open at 105 and 107. orngDataCount > 1 keeps the divisor
                    // non-zero.
                    for (int i = 1; i < orngDataCount; ++i) {
                        final GridTbData data = m_gridDataListFm.items().get(i);
                        diffAverage += data.getDiffPct();
                        diffTickCnt += (int)Math.round((data.getOpenPrice() - lastOpenPrice) / mPriceTick);
                        lastOpenPrice = data.getOpenPrice();
                    }

                    diffTickCnt = (int) Math.round(1.0 * diffTickCnt / (orngDataCount-1));
                    diffAverage = diffAverage / (orngDataCount-1);
                    final double diffOneTick = diffTickCnt*mPriceTick;

                    newOpenPrice = lastOpenPrice;
                    for (int i = orngDataCount; i < newDataCount; ++i) {
                        newOpenPrice += diffOneTick;
                        GridTbData data = m_gridDataListFm.items().get(i);
                        data.setDiffPct(diffAverage);
                        data.setOpenPrice(newOpenPrice);
                        reCalcBasePct(data, firstOpenPrice);
                    }
                }

                // Row 0 is skipped, and only the newly added rows get close prices.
                for (int i = Math.max(1, orngDataCount); i < newDataCount; ++i) {
                    GridTbData data = m_gridDataListFm.items().get(i);
                    reCalcClosePriceByOpenChange(i, data);
                    if (m_commissionRate.getRatioType() == 4) {
                        reCalcCellCommission(data);
                    }
                }
                checkReCalcTrails();
                refreshLossLb(true);
                return;
            }
            checkReCalcTrails();
            refreshModelPrice(true);
        }
    }

    private void checkRefreshModelPrice(){
        if (m_curGridType.equals("gridtb") && !m_tbOpenOptFm.getType().equals("a")) {
            refreshModelPrice(true);
        }
    }

    /** Derives grid count and base price from the loss-limit position volume. */
    private void resetFromLlPosVol(boolean reSetOpen) {
        if (m_gridTbSetting || m_tbOpenOptFm.getType().equals("a")) {
            return;
        }

        if (mFutureMemberBean == null || mFutureMemberBean.getId() != mHashCode) {
            return;
        }

        // The count is capped at 99 grids and kept at least 1.
        int gridCnt100 = calcGridCnt4LlPosVol(m_tbLlPosFm.getIntValue(), 99);
        gridCnt100 = Math.max(1, gridCnt100);
        m_gridTbSetting = true;
        double currentPrice = lastPrice();

        int sideMul = gridSideMul();
        // An over value past the current price in the side's direction is pulled back to the
        // current price. With sideMul 1, an over value of 105 and a current price of 100 give 5,
        // so it becomes 100.
        if (((m_tbOverValueFm.getValue() - currentPrice) * sideMul) > 1e-6) {
            m_tbOverValueFm.setValue(currentPrice);
        }

        // The grid count is only raised here and never lowered.
        if (gridCnt100 > (int)m_tbGridCntFm.getIntValue()) {
            m_tbGridCntFm.setValue(gridCnt100);
        }

        m_tbBaseValueFm.setValue(calcBasePrice(m_tbLlPosFm.getIntValue()).getFirst());
        m_gridTbSetting = false;

        // The guard is cleared first so that these recalculations are not skipped.
        if (reSetOpen) {
            reCalcDataList(false);
            resetOverValue();
        } else {
            reCalcGridCount(false);
        }
    }

    private void checkResetBaseWithLlPos() {
        if (m_tbLlPosFm.getIntValue() > 0) {
            resetFromLlPosVol(false);
        } else {
            reCalcGridCount(false);
        }
    }

    private boolean stepTypeExRatio(String stpType) {
        return stpType.equals("c") || stpType.equals("b");
    }

    /** Number of grids whose summed volume reaches ll_pos, capped at maxCnt. */
    private int calcGridCnt4LlPosVol(int ll_pos, int maxCnt) {
        if (ll_pos < 1) {
            return 0;
        }

        long volBase = Math.max(1, m_gridVolumeBaseFm.getIntValue());
        long vol = volBase;
        long volSum = 0;
        int gridCnt = 0;
        switch (m_gridVolumeOptFm.getType()) {
            case "b": { //+d
                final long incrG = Math.round(m_gridVolumeRatioFm.getValue());
                while (volSum < ll_pos && gridCnt < maxCnt) {
                    volSum += vol;
                    ++gridCnt;
                    vol += incrG;
                }
                break;
            }
            case "c": //*d
                final double ratio = m_gridVolumeRatioFm.getValue();
                while (volSum < ll_pos && gridCnt < maxCnt) {
                    volSum += vol;
                    ++gridCnt;
                    // Rounding can only shrink a volume down to 1, never to 0.
                    vol = Math.max(1, Math.round(vol*ratio));
                }
                break;
            case "d": //base
                while (volSum < ll_pos && gridCnt < maxCnt) {
                    volSum += vol;
                    ++gridCnt;
                }
                break;
            // Volumes follow base, base, 2*base, 3*base, 5*base and so on. volSum equals nextVol
            // only on the first pass, because every later nextVol is at least 1 and volSum already
            // holds the earlier ones. This must stay in step with case "e" of reCalcVolumes.
            case "e": {
                long lastVol = 0;
                while (volSum < ll_pos && gridCnt < maxCnt) {
                    ++gridCnt;
                    final long nextVol = lastVol + vol;
                    volSum += nextVol;
                    if (volSum == nextVol) { // first grid: the sequence repeats the base once
                        vol = 0;
                    }
                    lastVol = vol;
                    vol = nextVol;
                }
                break;
            }
            case "a": { // customize: volumes taken from the data list
                // Row 0 is skipped. Past the end of the list the last volume read is reused, or 1
                // if none was read.
                final int allCnt = m_gridDataListFm.items().size();
                vol = 1;
                while (volSum < ll_pos && gridCnt < maxCnt) {
                    ++gridCnt;
                    if (allCnt > gridCnt) {
                        vol = Math.max(1, m_gridDataListFm.items().get(gridCnt).getVolume());
                    }
                    volSum += vol;
                }
                break;
            }
            default:
                break;
        }
        return gridCnt;
    }

    /** see m_gridVolumeOptFm*/
    private void reCalcVolumes() {
        // Row 0 never receives a volume. Customized volumes ("a") and lists without grid rows are
        // left as they are.
        if (m_gridTbSetting || m_gridVolumeOptFm.getType().equals("a")) {
            return;
        }

        final int count = m_gridDataListFm.items().size();
        if (count < 2) {
            return;
        }

        long volBase = Math.max(1, m_gridVolumeBaseFm.getIntValue());
        long vol = volBase;
        long lastVol = 0;

        switch (m_gridVolumeOptFm.getType()) {
            case "b": { //+d
                final long incrG = Math.round(m_gridVolumeRatioFm.getValue());
                int idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    data.setVolume(vol);
                    vol += incrG;
                }
                break;
            }
            case "c": { //*d
                final double ratio = m_gridVolumeRatioFm.getValue();
                int idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    data.setVolume(vol);
                    vol = Math.max(1, Math.round(vol*ratio));
                }
                break;
            }
            case "d": { //base
                int idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    data.setVolume(vol);
                }
                break;
            }
            case "e": {
                int idx = 1;
                while (idx < count) {
                    GridTbData data = m_gridDataListFm.items().get(idx++);
                    data.setVolume(lastVol + vol);
                    // idx is already incremented, so idx == 2 means row 1 was just written. This
                    // gives base, base, 2*base and so on, matching calcGridCnt4LlPosVol.
                    if (idx == 2) { // first row: the sequence repeats the base once
                        lastVol = 0;
                    } else {
                        lastVol = vol;
                    }
                    vol = data.getVolume();
                }
                break;
            }
            case "a": // customize
            default:
                break;
        }
    }

    private void reCalcOpenTrails() {
        if (m_gridTbSetting || m_gridOpenTrailOptFm.getType().equals("a")) {
            return;
        }

        final int count = m_gridDataListFm.items().size();
        if (count < 2) {
            return;
        }

        final int cnt = m_gridOpenTrailCntFm.getIntValue();
        double trail = m_gridOpenTrailBaseFm.getValue();
        double trailStep = m_gridOpenTrailRatioFm.getValue();

        // Open trails go only to the last cnt rows, starting with the base at row beginIdx and
        // growing toward the last row. idx is incremented before the check, so "idx <= beginIdx"
        // means the row index idx-1 is below beginIdx. For example, count 6 and cnt 2 give
        // beginIdx 4, so rows 1 to 3 get 0.
        int beginIdx = Math.max(1, count - cnt);
        switch (m_gridOpenTrailOptFm.getType()) {
            case "b": { //+d
                int idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    if (idx <= beginIdx) {
                        data.setOpenTrail(0);
                    } else {
                        data.setOpenTrail(trail);
                        trail += trailStep;
                    }
                }
                break;
            } case "c": //*d
                int idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    if (idx <= beginIdx) {
                        data.setOpenTrail(0);
                    } else {
                        data.setOpenTrail(trail);
                        trail *= trailStep;
                    }
                }
                break;
            case "d": //base
                idx = 1;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    if (idx <= beginIdx) {
                        data.setOpenTrail(0);
                    } else {
                        data.setOpenTrail(trail);
                    }
                }
                break;
            case "e": {
                idx = 1;
                double lastTrail = 0;
                while (idx < count) {
                    final GridTbData data = m_gridDataListFm.items().get(idx++);
                    if (idx <= beginIdx) {
                        data.setOpenTrail(0);
                    } else {
                        data.setOpenTrail(lastTrail + trail);
                        if (idx == beginIdx + 1) { // first trailed row: the sequence repeats the base once
                            lastTrail = 0;
                        } else {
                            lastTrail = trail;
                        }
                        trail = data.getOpenTrail();
                    }
                }
                break;
            }
            case "a": // customize
            default:
                break;
        }
    }

    private void reCalcCloseTrails() {
        if (m_gridTbSetting || m_gridCloseTrailOptFm.getType().equals("a")) {
            return;
        }

        final int count = m_gridDataListFm.items().size();
        if (count < 2) {
            return;
        }

        final int cnt = m_gridCloseTrailCntFm.getIntValue();
        double trail = m_gridCloseTrailBaseFm.getValue();
        double trailStep = m_gridCloseTrailRatioFm.getValue();

        int idx = count -1;
        // Close trails go to the first endIdx grid rows, walking backwards so the base lands on
        // row endIdx and grows toward row 1. For example, count 6 and cnt 2 give endIdx 2: rows 5
        // to 3 get 0, row 2 gets the base and row 1 gets the base plus the step.
        int endIdx = Math.min(cnt, idx);
        // idx is already decremented when checked, so the row index is idx + 1
        switch (m_gridCloseTrailOptFm.getType()) {
            case "b": { //+d
                while (idx > 0) {
                    final GridTbData data = m_gridDataListFm.items().get(idx--);
                    if (idx >= endIdx) {
                        data.setCloseTrail(0);
                    } else {
                        data.setCloseTrail(trail);
                        trail += trailStep;
                    }
                }
                break;
            } case "c": //*d
                while (idx > 0) {
                    final GridTbData data = m_gridDataListFm.items().get(idx--);
                    if (idx >= endIdx) {
                        data.setCloseTrail(0);
                    } else {
                        data.setCloseTrail(trail);
                        trail *= trailStep;
                    }
                }
                break;
            case "d": //base
                while (idx > 0) {
                    final GridTbData data = m_gridDataListFm.items().get(idx--);
                    if (idx >= endIdx) {
                        data.setCloseTrail(0);
                    } else {
                        data.setCloseTrail(trail);
                    }
                }
                break;
            case "e": {
                double lastTrail = 0;
                while (idx > 0) {
                    final GridTbData data = m_gridDataListFm.items().get(idx--);
                    if (idx >= endIdx) {
                        data.setCloseTrail(0);
                    } else {
                        data.setCloseTrail(lastTrail + trail);
                        if (idx + 1 == endIdx) { // first trailed row: the sequence repeats the base once
                            lastTrail = 0;
                        } else {
                            lastTrail = trail;
                        }
                        trail = data.getCloseTrail();
                    }
                }
                break;
            }
            case "a": // customize
            default:
                break;
        }
    }

    private void checkReCalcTrails() {
        // Trails are recomputed only when the chosen option equals the second entry of
        // m_clearChkOptList.
        if (m_gridTrailChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
            reCalcOpenTrails();
            reCalcCloseTrails();
        }
    }

    private void update4Side() {
        // While m_item is set, the position does not overwrite the loss-limit and initial
        // positions.
        if (m_item != null) {
            return;
        }
        int volOnSide = 0;
        if (mPosition != null) {
            volOnSide = m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? mPosition.getShortCurrVol() : mPosition.getLongCurrVol();
        }

        // The previous guard value is restored rather than cleared, so a caller already inside a
        // guarded section keeps its guard.
        final boolean oldSetting = m_gridTbSetting;
        m_gridTbSetting = true;
        m_tbLlPosFm.setValue(volOnSide);
        m_tbInitPosFm.setValue(volOnSide);

        m_gridTbSetting = oldSetting;

        // Runs only when the latest tick belongs to the contract identified by mHashCode.
        if (mTickField != null && mTickField.getHashId() == mHashCode) {
            resetFromLlPosVol(false);
        }
    }

    private void update4Position() {
        // Cleared first, so a different contract or a missing trade code leaves the side volume at
        // 0.
        mPosition = null;
        if (mFutureMemberBean != null && mFutureMemberBean.getId() == mHashCode) {
            if (mFutureMemberBean.getTradeCode() != null) {
                mPosition = InstanceManager.getInstance().getObj(ITradeService.class)
                        .getPositionByCodeExch(mLoginField.investorId, mFutureMemberBean.getTradeCode());
            }
        }
        update4Side();
    }

    private void onBaseValueChanged(double value) {
        if (m_binding == null || m_gridTbSetting) {
            return;
        }

        if (m_curGridType.equals("gridtb")) {
            // When the grid count changed, the computed loss-limit position is written back under
            // the guard so that handlers checking m_gridTbSetting ignore it.
            if (reCalcGridCount(false)) {
                m_gridTbSetting = true;
                m_tbLlPosFm.setValue(m_grid_pos_ll);
                m_gridTbSetting = false;
            }
        }
    }

    private void onOverValueChanged(double value) {
        reCalcGridCount(true);
    }

    private void resetOverValue() {
        if (m_binding == null || m_gridTbSetting) {
            return;
        }

        final int count = m_gridDataListFm.items().size();
        if (count < 2) {
            return;
        }

        m_gridTbSetting = true;
        // The over value follows the last grid row's open price. This needs at least one grid row
        // beyond row 0.
        GridTbData lastData = m_gridDataListFm.items().get(count-1);
        m_tbOverValueFm.setValue(lastData.getOpenPrice());
        m_gridTbSetting = false;
    }
}
