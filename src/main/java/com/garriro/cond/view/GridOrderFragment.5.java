package com.garriro.cond.view;
import android.view.View;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentGridOrderBinding;
import com.garriro.cond.dialog.CondGridFmDialog;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridForwardParam;
import com.garriro.cond.field.GridTbData;
import com.garriro.cond.field.GridTbParam;
import com.garriro.field.LoginField;
import com.garriro.field.PositionField;
import com.garriro.field.TickField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Order entry screen for two grid kinds: "gridtb", with an editable table of per-grid prices, and
 * a forward grid for every other m_curGridType.
 */
public class GridOrderFragment extends BaseBackFragment implements IClickedListener,
        View.OnClickListener, SpecialListener, SignalContractResultCallBack, ICommonDataSubscriberSpi {
    private final Date m_condTime;
    private ContractBean mFutureMemberBean;
    private LoginField mLoginField;
    private double mPrice;
    private TickField mTickField;
    private double mVolumeMutiple;
    private int m_grid_pos_ll;
    private int m_grid_pos_sj;
    private CondItem m_item;
    private FragmentGridOrderBinding m_binding;
    private GridTypeBarFragment m_barFragment;
    private double mPriceTick;
    /**
     * Shared off/on options. The force-close, trailing and auto-trigger switches all treat index 0
     * as off and index 1 as on.
     */
    private final ArrayList<SelectItemField> m_clearChkOptList;
    private TradingAccountIdField m_tid;
    private PositionField mPosition;
    private int mOffset;
    private int mPriceType;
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
    private ItemSelectDownFragment m_gridTrailChkOptFm;
    private ItemSelectFragment m_gridOpenTrailOptFm;
    private ItemSelectFragment m_gridCloseTrailOptFm;
    private EditNumberFragment m_gridVolumeBaseFm;
    private EditNumberFragment m_gridVolumeRatioFm;
    private EditNumberFragment m_gridOpenTrailCntFm;
    private EditNumberFragment m_gridOpenTrailRatioFm;
    private EditNumberFragment m_gridCloseTrailCntFm;
    private EditNumberFragment m_gridCloseTrailRatioFm;
    private EditNumberFragment m_initPriceFm;
    private EditNumberFragment m_initPosFm;
    private EditNumberFragment m_singleVolFm;
    private EditNumberFragment m_tbGridCntFm;
    private EditNumberFragment m_tbInitPosFm;
    private EditNumberFragment m_tbOpenRadioValueFm;
    private EditNumberFragment m_tbCloseRadioValueFm;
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
    private EditNumberFragment m_clearOffsetFm;
    private EditNumberFragment m_autoTrigFm;
    private GridDataListFragment m_gridDataListFm;
    private String m_curGridType;
    private int mDigits;

    /**
     * 校验网格参数，组装条件单参数并弹出网格单确认框
     */
    private void sendOrder() {
        if (CondUtils.showErrAccountStatus(mLoginField.getInvestorId())) {
            return;
        }
        if (mFutureMemberBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.alert_contract_is_null));
            return;
        }
        if (mTickField == null) {
            TBToast.show("无行情数据");
            return;
        }
        GridBaseParam param;
        if (m_curGridType.equals("gridtb")) {
            // In cycle type "g" the cycle count must cover every grid.
            if (m_cycleOptFm.getType().equals("g") && m_cycleTimesFm.getIntValue() < m_tbGridCntFm.getIntValue()) {
                TBToast.show("循环次数不能小于总格数");
                return;
            }
            // Item 0 only supplies the start line, so real grids begin at index 1 and at least one
            // is required.
            if (m_gridDataListFm.items().size() < 2) {
                TBToast.show("未生成网格数据");
                return;
            }

            // Only volume step type "a" skips the minimum-lot check on the base value.
            if (!m_gridVolumeOptFm.getType().equals("a") && m_gridVolumeBaseFm.getIntValue() < mFutureMemberBean.getBaseShares()) {
                TBToast.show(String.format("数量基值不能小于商品最小开仓量%d", mFutureMemberBean.getBaseShares()));
                return;
            }
            // Price limits take part in the check only for same-day validity.
            final boolean isDayTrade = m_binding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today;
            if (m_gridDataListFm.priceError(isDayTrade, mTickField == null ? 0.0 : mTickField.getUpperLimit(), mTickField == null ? 0.0 : mTickField.getLowerLimit(), false)) {
                TBToast.show((isDayTrade) ? "网格的开仓和平仓价必须在涨停和跌停价之间，且开平差幅%必须大于0" : "网格的开仓价、平仓价和开平差幅%必须大于0");
                return;
            }

            // The sign gives the direction: negative for sell and positive for buy, as the
            // messages below pair them.
            final int coe = gridSideMul();
            if (m_gridDataListFm.openPriceError(coe)) {
                TBToast.show(coe < 0 ? "卖出方向时网格的开仓价必须越来越大" : "买入方向时网格的开仓价必须越来越小");
                return;
            }

            if (m_gridDataListFm.closePriceError(coe)) {
                TBToast.show(coe < 0 ? "卖出方向时网格的平仓价必须越来越大" : "买入方向时网格的平仓价必须越来越小");
                return;
            }

            if (m_gridTrailChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
                if (m_gridDataListFm.openTrailError()) {
                    TBToast.show("开仓右侧价差不能越来越小");
                    return;
                }
                if (m_gridDataListFm.closeTrailError()) {
                    TBToast.show("平仓右侧价差不能越来越大");
                    return;
                }
            }

            if (m_autoChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
                double minGridAutoTrailLength = m_autoTrigFm.getValue();
                final double firstOpenPrice = ((GridTbData) m_gridDataListFm.items().get(0)).getOpenPrice();
                // "j" counts ticks: 4 rounded ticks at tick 0.5 give 2.0. "p" is a percent of the
                // first open price. Any other type uses the entered value as is.
                switch (m_autoOptFm.getType()) {
                    case "j":
                        minGridAutoTrailLength = Math.round(minGridAutoTrailLength) * mPriceTick;
                        break;
                    case "p":
                        minGridAutoTrailLength = Math.abs(firstOpenPrice) * minGridAutoTrailLength * 0.01;
                        break;
                }
                double alarmGridClosePrice = firstOpenPrice + Math.abs(minGridAutoTrailLength) * coe; // 卖出方向:开仓价-移动网格度量值（绝对值），买入方向:开仓价+移动网格度量值（绝对值）
                // Grid 1's close price must stay short of the alarm price by more than 1e-6.
                // Buying from first open 100 with length 2.0 gives alarm 102: a close of 101.5
                // passes and 102 is rejected.
                if ((((GridTbData) m_gridDataListFm.items().get(1)).getClosePrice() - alarmGridClosePrice) * coe > -1e-6) {
                    TBToast.show((coe < 0 ? "卖出方向并启用移动网格时，网格的平仓价要大于移动网格价" : "买出方向并启用移动网格时，网格的平仓价要小于移动网格价") + NumberUtils.keepPrecisionR(alarmGridClosePrice, mDigits));
                    return;
                }
            }
            int gridTotalPosVol = m_tbInitPosFm.getIntValue();
            // Applies only to new orders with a known position. The initial position may not
            // exceed the short volume when selling or the long volume when buying.
            if (gridTotalPosVol > 0 && m_item == null && mPosition != null) {
                if (gridTotalPosVol > ((m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell) ? mPosition.getShortCurrVol() : mPosition.getLongCurrVol())) {
                    TBToast.show("商品仓位不足，请修改已有仓");
                    return;
                }
            }

            // Checked after all grid validation, so input errors are reported first.
            if (!CondMgr.getInstance().isAgreeRisk()) {
                TBToast.show("请阅读并同意风险提示");
                return;
            }

            final GridTbParam tbParam = new GridTbParam();
            tbParam.setVolumeStepType(m_gridVolumeOptFm.getType());
            // The volume of grid 1 is used for the position spread and the title split for every
            // grid.
            tbParam.setVolume(((GridTbData) m_gridDataListFm.items().get(1)).getVolume());
            if (stepTypeExRatio(m_gridVolumeOptFm.getType())) {
                tbParam.setVolumeStepRadio(m_gridVolumeRatioFm.getValue());
            }
            // Trailing fields are written only when trailing is on. Otherwise the switch is 0 and
            // per-grid trails become 0.0 below.
            if (m_gridTrailChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
                tbParam.setTrailSwitch(1);
                tbParam.setOpenTrailStepType(m_gridOpenTrailOptFm.getType());
                tbParam.setOpenTrailGridSize(m_gridOpenTrailCntFm.getIntValue());
                if (stepTypeExRatio(m_gridOpenTrailOptFm.getType())) {
                    tbParam.setOpenTrailStepRadio(m_gridOpenTrailRatioFm.getValue());
                }
                tbParam.setCloseTrailStepType(m_gridCloseTrailOptFm.getType());
                tbParam.setCloseTrailGridSize(m_gridCloseTrailCntFm.getIntValue());
                if (stepTypeExRatio(m_gridCloseTrailOptFm.getType())) {
                    tbParam.setCloseTrailStepRadio(m_gridCloseTrailRatioFm.getValue());
                }
            } else {
                tbParam.setTrailSwitch(0);
            }

            tbParam.setSide(m_binding.rgTbCondSide.getCheckedRadioButtonId() == R.id.rb_tb_cond_sell ? "Sell" : "Buy");
            tbParam.setComb("AutoOpenClose");
            tbParam.setIndateType(isDayTrade ? "t" : "f");
            param = tbParam;
        } else {
            final int batchNum = m_singleVolFm.getIntValue(); // 单笔手数
            if (batchNum < mFutureMemberBean.getBaseShares()) {
                TBToast.show(String.format("单笔手数不能小于商品最小开仓量%d", mFutureMemberBean.getBaseShares()));
                return;
            }
            // A fixed price is needed only when price type 3 is chosen without an initial-position
            // price.
            if (!m_binding.chkInitPos.isChecked() && mPriceType == 3 && mPrice <= 0) {
                TBToast.show("价格必须大于0");
                return;
            }
            final GridForwardParam forwardParam = new GridForwardParam();
            if (!CondMgr.getInstance().isAgreeRisk()) {
                TBToast.show("请阅读并同意风险提示");
                return;
            }
            forwardParam.setTid(m_tid);
            if (m_barFragment != null) {
                forwardParam.setGridType(m_barFragment.getCheckedType());
                // Type "b" needs room for two batches, so a single volume of 3 needs a maximum of
                // at least 6.
                if (m_barFragment.getCheckedType().equals("b") && m_maxVolFm.getIntValue() < m_singleVolFm.getIntValue() * 2) {
                    TBToast.show("最大持仓数值最少是单笔手数的2倍");
                    return;
                }
            } else {
                forwardParam.setGridType(m_curGridType);
            }

            if (m_binding.chkInitPos.isChecked()) {
                if (m_initPriceFm.getValue() <= 0) {
                    TBToast.show("价格必须大于0");
                    return;
                }
                // With an initial position the entered price goes out as a fixed "s" price, and
                // mPriceType is not used.
                forwardParam.setPriceType("s");
                forwardParam.setPriceLength(m_initPriceFm.getValue());
            } else {
                forwardParam.setPriceType(CondEnum.getOrderPriceType(mPriceType));
                // Type 3 sends the fixed price. Every other type sends mOffset as the length.
                if (mPriceType == 3) {
                    forwardParam.setPriceLength(mPrice);
                } else {
                    forwardParam.setPriceLength(mOffset);
                }
            }
            forwardParam.setInitType(m_binding.chkInitPos.isChecked());
            forwardParam.setInitialPos(m_initPosFm.getIntValue());
            forwardParam.setMaxPos(m_maxVolFm.getIntValue());
            forwardParam.setVolume(batchNum);
            forwardParam.setSide(m_binding.rgCondSide.getCheckedRadioButtonId() == R.id.rb_cond_sell ? "Sell" : "Buy");
            forwardParam.setComb(getCombString());

            forwardParam.setTrigMode(m_basePriceOptFm.getType());
            forwardParam.setLongBackMode(m_longPriceOptFm.getType());
            forwardParam.setLongBackLength(m_longPriceFm.getValue());
            forwardParam.setShortBackMode(m_shortPriceOptFm.getType());
            forwardParam.setShortBackLength(m_shortPriceFm.getValue());
            if (m_wlOptFm.getType().equals("u")) {
                forwardParam.setStopValid(false);
            } else {
                forwardParam.setStopValid(true);
                forwardParam.setStopMode(m_wlOptFm.getType());
                forwardParam.setStopWinLength(m_winPriceFm.getValue());
                forwardParam.setStopLossLength(m_lossPriceFm.getValue());
            }
            param = forwardParam;
        }

        // These fields apply to both grid kinds. Any early return below drops the partly filled
        // param.
        param.setCycleBackMode(m_cycleOptFm.getType());
        param.setCycleBackLength(m_cycleTimesFm.getIntValue());
        if (m_clearChkOptFm.getType().equals(m_clearChkOptList.get(0).getType())) {
            param.setForceCloseValid(false);
        } else {
            param.setForceCloseValid(true);
            param.setForceStopTimeType(m_clearOptFm.getType());
            // In clock-time mode the time must fall inside the contract's trading hours, and
            // m_condTime must lie in the current trade day.
            if (m_clearOptFm.getType().equals("c")) {
                String clearTime = m_binding.tvTimeValue.getText().toString();
                if (!CondUtils.isTimeInRange(mFutureMemberBean, clearTime)) {
                    TBToast.show("指定时间需在交易时间范围内");
                    return;
                }
                if (!CondUtils.isTimeInCurrentTradeDay(mFutureMemberBean, m_condTime)) {
                    TBToast.show("清仓时间必须在当前时间之后");
                    return;
                }
                param.setForceStopTimeLength(CondUtils.getTimeLong(clearTime));
            } else {
                // The offset is entered in minutes and stored in milliseconds, so 5 becomes
                // 300000.
                param.setForceStopTimeLength(m_clearOffsetFm.getIntValue() * 60 * 1000L);
            }
        }
        // requireNonNull throws if the contract has no trade code.
        param.setCodeIdField(CondUtils.parseCodeId(Objects.requireNonNull(mFutureMemberBean.getTradeCode())));
        Objects.requireNonNull(param.getCodeIdField()).setBean(mFutureMemberBean);
        param.setTid(m_tid);

        String title = "";
        if (m_curGridType.equals("gridtb")) {
            final GridTbParam tbParam = (GridTbParam) param;
            tbParam.setOpenStepType(m_tbOpenOptFm.getType());
            tbParam.setOpenStepWidthType(m_tbOpenWidthOptFm.getType());
            tbParam.setOpenStepWidth(m_tbOpenWidthValueFm.getValue());
            tbParam.setOpenStepRadio(m_tbOpenRadioValueFm.getValue());
            tbParam.setCloseStepType(m_tbCloseOptFm.getType());
            tbParam.setCloseStepWidthType(m_tbCloseWidthOptFm.getType());
            tbParam.setCloseStepWidth(m_tbCloseWidthValueFm.getValue());
            tbParam.setCloseStepRadio(m_tbCloseRadioValueFm.getValue());
            // The start line is item 0's open price, and the min and max open price start from it.
            tbParam.setStartLine(((GridTbData) m_gridDataListFm.items().getFirst()).getOpenPrice());

            int defaultTradeVol = m_tbInitPosFm.getIntValue();
            final List<Long> listInitPoss = new LinkedList<>();
            final List<Double> listOpenPrices = new LinkedList<>();
            final List<Double> listClosePrices = new LinkedList<>();
            final List<Long> listVolumes = new LinkedList<>();
            final List<Double> listOpenTrails = new LinkedList<>();
            final List<Double> listCloseTrails = new LinkedList<>();
            final boolean isSell = param.getSide().equals("Sell");
            double maxPrice = tbParam.getStartLine();
            double minPrice = tbParam.getStartLine();
            for (int i = 1; i < m_gridDataListFm.items().size(); ++i) {
                GridTbData gridData = (GridTbData) m_gridDataListFm.items().get(i);
                long newPosVal;
                // Spreads the existing position over the grids in order, each taking at most the
                // volume of grid 1. With 5 existing lots, volume 2 and four grids this gives 2, 2,
                // 1, 0, and defaultTradeVol runs down to -3.
                if (defaultTradeVol > 0) {
                    newPosVal = Math.min(defaultTradeVol, param.getVolume());
                } else {
                    newPosVal = 0;
                }
                listInitPoss.add(newPosVal);
                defaultTradeVol -= param.getVolume();
                maxPrice = Math.max(maxPrice, gridData.getOpenPrice());
                minPrice = Math.min(minPrice, gridData.getOpenPrice());
                // The lists are filled by price role, not grid role. The long list always gets
                // each grid's buy price and the short list its sell price. On the sell side a
                // grid's close price is the buy price, so open and close swap here.
                if (isSell) {
                    listOpenPrices.add(gridData.getClosePrice());
                    listClosePrices.add(gridData.getOpenPrice());
                } else {
                    listOpenPrices.add(gridData.getOpenPrice());
                    listClosePrices.add(gridData.getClosePrice());
                }
                listVolumes.add(gridData.getVolume());
                if (tbParam.getTrailSwitch() == 1) {
                    listOpenTrails.add(gridData.getOpenTrail());
                    listCloseTrails.add(gridData.getCloseTrail());
                } else {
                    // Zeros keep the trail lists the same length as the price lists.
                    listOpenTrails.add(0.0);
                    listCloseTrails.add(0.0);
                }
            }

            // A positive remainder means the existing position exceeds grids times volume. For
            // example, 7 lots over three grids of 2 leaves 1.
            if (defaultTradeVol > 0) {
                TBToast.show("已有仓超出网格下单总量");
                return;
            }
            tbParam.setLongGridLengths(listOpenPrices);
            tbParam.setShortGridLengths(listClosePrices);
            // When editing, the saved per-grid initial positions are kept only if their count
            // still matches the grid count. Otherwise the freshly spread list replaces them.
            tbParam.setInitPoss((m_item != null && ((GridTbParam) m_item.getCondParam()).getInitPoss().size() == listOpenPrices.size()) ? ((GridTbParam) m_item.getCondParam()).getInitPoss() : listInitPoss);
            tbParam.setOrderVolumes(listVolumes);
            tbParam.setOpenTrailLengths(listOpenTrails);
            tbParam.setCloseTrailLengths(listCloseTrails);
            if (m_item != null) {
                tbParam.setInitPosCostPrice(((GridTbParam) m_item.getCondParam()).getInitPosCostPrice());
                tbParam.setClientNote(((GridTbParam) m_item.getCondParam()).getClientNote());
            } else {
                tbParam.setInitPosCostPrice(lastPrice());
            }

            if (m_wlTotalOptFm.getType().equals("u")) {
                param.setStopValid(false);
            } else {
                param.setStopValid(true);
                param.setStopMode(m_wlTotalOptFm.getType());
                param.setStopWinLength(m_winTotalPriceFm.getValue());
                param.setStopLossLength(m_lossTotalPriceFm.getValue());
                if (param.getStopMode().equals("d")) {
                    param.setStopMode("s");
                    // Tick-distance mode is turned into absolute prices and stored as mode "s".
                    // Buying from start 100 with tick 0.5, win 10 and loss 6 gives 105 and 97;
                    // selling mirrors this to 95 and 103.
                    param.setStopWinLength(tbParam.getStartLine() + param.getStopWinLength() * mPriceTick * gridSideMul());
                    param.setStopLossLength(tbParam.getStartLine() - param.getStopLossLength() * mPriceTick * gridSideMul());
                } else if (param.getStopMode().equals("g")) {
                    param.setStopMode("s");
                    // Percent mode also becomes absolute "s" prices, passed through calcStepDouble
                    // with the tick size. A 2% win from start 100 on the buy side gives 102 before
                    // that step.
                    param.setStopWinLength(EditNumberFragment.calcStepDouble(tbParam.getStartLine() * (param.getStopWinLength() * 0.01 * gridSideMul() + 1.0), mPriceTick));
                    param.setStopLossLength(EditNumberFragment.calcStepDouble(tbParam.getStartLine() * (1.0 - param.getStopLossLength() * 0.01 * gridSideMul()), mPriceTick));
                }
            }
            if (m_wlTodayOptFm.getType().equals("u")) {
                tbParam.setTodayStopValid(false);
            } else {
                tbParam.setTodayStopValid(true);
                tbParam.setTodayStopMode(m_wlTodayOptFm.getType());
                tbParam.setTodayStopWinLength(m_winTodayPriceFm.getValue());
                tbParam.setTodayStopLossLength(m_lossTodayPriceFm.getValue());
                // Same conversion as the cumulative stop, applied to today's stop.
                if (tbParam.getTodayStopMode().equals("d")) {
                    tbParam.setTodayStopMode("s");
                    tbParam.setTodayStopWinLength(tbParam.getStartLine() + tbParam.getTodayStopWinLength() * mPriceTick * gridSideMul());
                    tbParam.setTodayStopLossLength(tbParam.getStartLine() - tbParam.getTodayStopLossLength() * mPriceTick * gridSideMul());
                } else if (tbParam.getTodayStopMode().equals("g")) {
                    tbParam.setTodayStopMode("s");
                    tbParam.setTodayStopWinLength(EditNumberFragment.calcStepDouble(tbParam.getStartLine() * (tbParam.getTodayStopWinLength() * 0.01 * gridSideMul() + 1.0), mPriceTick));
                    tbParam.setTodayStopLossLength(EditNumberFragment.calcStepDouble(tbParam.getStartLine() * (1.0 - tbParam.getTodayStopLossLength() * 0.01 * gridSideMul()), mPriceTick));
                }
            }

            double winProfit = 0.0;
            double lossProfit = 0.0;
            // Profit figures are computed only when at least one stop is on; otherwise both stay
            // 0.
            if (tbParam.getStopValid() || tbParam.getTodayStopValid()) {
                winProfit = mVolumeMutiple * m_gridDataListFm.winProfitUnit(tbParam.getVolume());
                lossProfit = mVolumeMutiple * m_gridDataListFm.lossProfitUnit(tbParam.getVolume());
            }
            // On either side this list holds the grids' own open prices in grid order, because the
            // sell side stored them in the short list.
            if (tbParam.getStopValid() && tbStopError(gridSideMul(),
                    (int) tbParam.getVolume(),
                    tbParam.getStopMode(),
                    tbParam.getStopWinLength(),
                    tbParam.getStopLossLength(),
                    isSell ? listClosePrices : listOpenPrices,
                    "累计", maxPrice, minPrice, winProfit, lossProfit)) {
                return;
            }
            if (tbParam.getTodayStopValid() && tbStopError(gridSideMul(),
                    (int) tbParam.getVolume(),
                    tbParam.getTodayStopMode(),
                    tbParam.getTodayStopWinLength(),
                    tbParam.getTodayStopLossLength(),
                    isSell ? listClosePrices : listOpenPrices,
                    "当日", maxPrice, minPrice, winProfit, lossProfit)) {
                return;
            }

            // This difference only picks the dialog title. It compares against m_grid_pos_sj when
            // editing and against the entered initial position otherwise, and no order parameter
            // changes here.
            final int delta_ll = m_grid_pos_ll - (m_item != null ? m_grid_pos_sj : m_tbInitPosFm.getIntValue());
            if (delta_ll > 0) {
                title = String.format("加仓 %d", delta_ll);
            } else if (delta_ll < 0) {
                int need_close_ll = -delta_ll;
                int gridVolume = (int) tbParam.getVolume();
                // 按单格手数拆分需减仓的数量
                final LinkedList<Integer> volList = new LinkedList<>();
                // 5 lots at volume 2 split into 2, 2, 1. need_close_ll ends at 0 and is then
                // rebuilt only from chunks that can close at once.
                while (need_close_ll > 0) {
                    volList.add(Math.min(gridVolume, need_close_ll));
                    need_close_ll -= volList.getLast();
                }
                final double closeLinePrice = lastPrice();
                final int coeMulti = gridSideMul();
                // Item 0 is the start line, so the next grid sits one index past the filled ones.
                // 4 lots at volume 2 start at item 3. The split and this division rely on a
                // positive grid volume.
                int last_grid_id = m_grid_pos_ll / gridVolume;
                final int start_id = last_grid_id + 1;
                for (int i = start_id, p = 0; i < m_gridDataListFm.items().size() && p < volList.size(); ++i, ++p) {
                    final GridTbData gridData = (GridTbData) m_gridDataListFm.items().get(i);
                    // A chunk counts only when the last price has already reached that grid's
                    // close price on the closing side, within 1e-6. If none does, the title stays
                    // empty.
                    if ((closeLinePrice - gridData.getClosePrice()) * coeMulti > -1e-6) {
                        need_close_ll += (int) volList.get(p);
                    }
                }
                if (need_close_ll > 0) {
                    title = String.format("减仓 %d", need_close_ll);
                }
            }

            // The auto trigger is stored only when on, in the unit as entered rather than the
            // converted length checked above.
            if (m_autoChkOptFm.getType().equals(m_clearChkOptList.get(1).getType())) {
                tbParam.setAutoTrigModel(m_autoOptFm.getType());
                tbParam.setAutoTrigLength(m_autoTrigFm.getValue());
            }
        }

        CondGridFmDialog dialog = new CondGridFmDialog();
        dialog.setClickListener(this);
        dialog.setCancelable(false);
        // This method only builds the parameters. The dialog cannot be dismissed without a choice
        // and reports back to this fragment as its click listener. The type passed is always
        // "gridtb" or "gridforward".
        dialog.setGridBaseParam(param, mLoginField.getTellType() == 1, m_curGridType.equals("gridtb") ? "gridtb" : "gridforward", mDigits, title);
        dialog.show(getFragmentManager(), "CondGridFmDialog");
    }

}
