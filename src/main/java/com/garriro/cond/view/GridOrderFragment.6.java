package com.garriro.cond.view;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.google.gson.Gson;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.databinding.FragmentGridOrderBinding;
import com.garriro.cond.field.CommissionRate;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridBaseParam;
import com.garriro.cond.field.GridTbData;
import com.garriro.field.TickField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.TradeRecordManager;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * 网格单
 */
public class GridOrderFragment extends BaseBackFragment implements IClickedListener, View.OnClickListener, SpecialListener, SignalContractResultCallBack, ICommonDataSubscriberSpi {

    private FragmentGridOrderBinding m_binding;

    private ContractBean mFutureMemberBean;     //合约数据
    private TickField mTickField;   //单边行情
    private Long mHashCode;
    private KeyboardUtil keyboardUtilPrice;     // 价格键盘
    private int mPriceType;                     //当前价格类型
    private int mDigits;                        //当前合约精度
    private double mPrice;                      //当前输入价格
    private double mPriceTick;                  //最小变动价位
    private double mVolumeMutiple;              //合约乘数
    private TradingAccountIdField m_tid;        //账号id
    private CondItem m_item;                    //编辑条件单的时候才不为null
    private String m_curGridType;               //当前网格单类型
    private GridDataListFragment m_gridDataListFm;

    private ItemSelectFragment m_tbOpenOptFm;
    private ItemSelectFragment m_tbCloseOptFm;
    private ItemSelectFragment m_tbOpenWidthOptFm;
    private ItemSelectFragment m_tbCloseWidthOptFm;
    private EditNumberFragment m_tbGridCntFm;
    private EditNumberFragment m_tbBaseValueFm;
    private EditNumberFragment m_tbOpenRadioValueFm;
    private EditNumberFragment m_tbCloseRadioValueFm;
    private EditNumberFragment m_tbOpenWidthValueFm;
    private EditNumberFragment m_tbCloseWidthValueFm;


    private CommissionRate m_commissionRate;    //合约对应的手续费数据


    private boolean tbStopError(
            int side,
            int volume,
            String openPriceOpt,
            double targetTopPrice,
            double targetBottomPrice,
            List<Double> openPrices,
            String hintName,
            double openTopPrice,
            double openBottomPrice,
            double expectProfit,
            double expectLoss
    ) {
        // Values below 1e-6 count as not positive, so tiny float leftovers of zero are rejected.
        final double e = 1e-6;
        if (targetTopPrice < e) {  // not greater than zero
            TBToast.show(hintName + "止盈数值必须大于0");
            return true;
        }
        if (targetBottomPrice < e) {
            TBToast.show(hintName + "止损数值必须大于0");
            return true;
        }
        // Price ordering is checked only for "s" (absolute prices). A buy grid needs take-profit
        // above both the highest open and the last price, and stop-loss below both the lowest open
        // and the last price. A sell grid mirrors this.
        if (openPriceOpt.equals("s")) {
            double lastPrice = lastPrice();
            if (side >= 0) {
                if (targetTopPrice <= openTopPrice) {
                    TBToast.show(String.format("%s止盈价%s必须大于最大开仓价%s", hintName, NumberUtils.keepPrecisionR(targetTopPrice, mDigits), NumberUtils.keepPrecisionR(openTopPrice, mDigits)));
                    return true;
                }
                if (targetTopPrice <= lastPrice) {
                    TBToast.show(String.format("%s止盈价%s必须大于最新价%s", hintName, NumberUtils.keepPrecisionR(targetTopPrice, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
                if (targetBottomPrice >= openBottomPrice) {
                    TBToast.show(String.format("%s止损价%s必须小于最小开仓价%s", hintName, NumberUtils.keepPrecisionR(targetBottomPrice, mDigits), NumberUtils.keepPrecisionR(openBottomPrice, mDigits)));
                    return true;
                }
                if (targetBottomPrice >= lastPrice) {
                    TBToast.show(String.format("%s止损价%s必须小于最新价%s", hintName, NumberUtils.keepPrecisionR(targetBottomPrice, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
            } else {
                if (targetTopPrice >= openBottomPrice) {
                    TBToast.show(String.format("%s止盈价%s必须小于最小开仓价%s", hintName, NumberUtils.keepPrecisionR(targetTopPrice, mDigits), NumberUtils.keepPrecisionR(openBottomPrice, mDigits)));
                    return true;
                }
                if (targetTopPrice >= lastPrice) {
                    TBToast.show(String.format("%s止盈价%s必须小于最新价%s", hintName, NumberUtils.keepPrecisionR(targetTopPrice, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
                if (targetBottomPrice <= openTopPrice) {
                    TBToast.show(String.format("%s止损价%s必须大于最大开仓价%s", hintName, NumberUtils.keepPrecisionR(targetBottomPrice, mDigits), NumberUtils.keepPrecisionR(openTopPrice, mDigits)));
                    return true;
                }
                if (targetBottomPrice <= lastPrice) {
                    TBToast.show(String.format("%s止损价%s必须大于最新价%s", hintName, NumberUtils.keepPrecisionR(targetBottomPrice, mDigits), NumberUtils.keepPrecisionR(lastPrice, mDigits)));
                    return true;
                }
            }
        }
        Pair<Double, Double> winLoss = tbWinLossProfit(side, volume, openPriceOpt, targetTopPrice, targetBottomPrice, openPrices);
        // A shortfall smaller than 0.01 passes, so rounding noise in the sums does not block
        // submission.
        if (winLoss.getFirst() - expectProfit <= -0.01) {
            TBToast.show(String.format("%s最大盈利%s不能小于网格预计盈利%s", hintName, Utils.getDecimalValueString2(winLoss.getFirst(), 0), Utils.getDecimalValueString2(expectProfit, 0)));
            return true;
        }
        if (winLoss.getSecond() - expectLoss <= -0.01) {
            TBToast.show(String.format("%s最大亏损%s不能小于网格最大亏损%s", hintName, Utils.getDecimalValueString2(winLoss.getSecond(), 0), Utils.getDecimalValueString2(expectLoss, 0)));
            return true;
        }
        return false;
    }

    /**
     * Returns the largest profit and largest loss in money, in that order. For "s", each grid
     * level adds its own price distance, and the sum is scaled by side, multiplier and volume.
     * Example: opens 100 and 101, take-profit 105, multiplier 10, volume 1, buy gives (5+4)*10 =
     * 90.
     */
    private Pair<Double, Double> tbWinLossProfit(int side, int volume, String openPriceOpt, double targetTopPrice, double targetBottomPrice, List<Double> openPrices) {
        double winPrice;
        double losePrice;
        switch (openPriceOpt) {
            case "s":  //价格
                winPrice = 0;
                losePrice = 0;
                for (int i = 0; i < openPrices.size(); ++i) {
                    double openPrice = openPrices.get(i);
                    winPrice += targetTopPrice - openPrice;
                    losePrice += openPrice - targetBottomPrice;
                }
                // Multiplying by side (-1 for sell) turns the negative distances of a short grid
                // into positive amounts.
                losePrice *= (side * mVolumeMutiple * volume);  //计算亏损
                winPrice *= (side * mVolumeMutiple * volume); //计算盈利
                break;
            // Here the targets are percentages of each open price. Example: opens 100 and 101,
            // take-profit 2, multiplier 10, volume 1 gives 201*0.01*10*2 = 40.2.
            case "p":  //百分比
                winPrice = 0;
                losePrice = 0;
                for (int i = 0; i < openPrices.size(); ++i) {
                    double openPrice = openPrices.get(i);
                    winPrice += openPrice;
                    losePrice += openPrice;
                }
                losePrice *= 0.01 * mVolumeMutiple * volume * targetBottomPrice; //计算亏损
                winPrice *= 0.01 * mVolumeMutiple * volume * targetTopPrice; //计算盈利
                break;
            // For "j" the targets are tick counts for one lot, with no scaling by volume or by
            // number of levels.
            case "j":
                winPrice = targetTopPrice * mPriceTick * mVolumeMutiple;
                losePrice = targetBottomPrice * mPriceTick * mVolumeMutiple;
                break;
            // Any other option treats the targets as money amounts and returns them unchanged.
            default:
                winPrice = targetTopPrice;
                losePrice = targetBottomPrice;
                break;
        }
        return new Pair<>(winPrice, losePrice);
    }

    private String getCombOffsetFlagStr() {
        if (m_binding.rbCombOpen.isChecked()) return "开仓";
        return "平仓";
    }

    private String getCombString() {
        int checkedId = m_binding.rgCondComb.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_comb_open) {
            return "Open";
        }
        if (checkedId == R.id.rb_comb_close) {
            return "CloseAuto";
        }
        // When neither button is checked, the order uses automatic open and close.
        return "AutoOpenClose";
    }

    //下单ctp网格交易
    private void makeCTPOrder(GridBaseParam gridBaseParam) {
        // A new order gets the current time. An edit keeps the original creation time, and
        // requireNonNull throws if the edited item has no parameters.
        if (m_item == null) {
            gridBaseParam.setCreateTime(System.currentTimeMillis());
        } else
            gridBaseParam.setCreateTime(Objects.requireNonNull(m_item.getCondParam()).getCreateTime());
        ICondService service = InstanceManager.getInstance().getObj(ICondService.class);
        // Every type except "gridtb" is submitted as "gridforward". The record type follows the
        // same split.
        String gridType = m_curGridType.equals("gridtb") ? m_curGridType : "gridforward";
        int recordType = m_curGridType.equals("gridtb") ? 14 : 13;
        if (m_item == null) {
            // On failure the note is shown and the screen stays open, with no record saved. The
            // last argument of saveConditionOrder is 0 for a new order and 1 for an edit.
            ResultStatus resultStatus = service.add(gridType, gridBaseParam);
            if (!resultStatus.isOK()) {
                TBToast.show(resultStatus.note);
                return;
            }
            TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(gridBaseParam), recordType, 0);
        } else {
            service.updateParam(m_item.getCondId(), gridType, gridBaseParam);
            TradeRecordManager.getInstance().saveConditionOrder(m_tid.getCode(), new Gson().toJson(gridBaseParam), recordType, 1);

        }
        doViewBack();
    }

    private void hideKBoard() {
        keyboardUtilPrice.hideKeyboard();
        // The binding may already be gone when this runs, so it is checked before use.
        if (m_binding != null)
            m_binding.editPriceType.setSelected(false);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The contract can change only while a new order is being created.
        if (requestCode == 996 && m_item == null) { //如果修改条件单的时候，不让切换合约
            if (data != null) {
                ContractBean contractBean = (ContractBean) data.getParcelable("object");
                if (contractBean != null) {
                    mHashCode = contractBean.getId();
                    mFutureMemberBean = contractBean;
                    refreshData(); //更新合约，更新数据
                }
            }
        }
    }

    @Override
    public void specialCode(int code) {
        switch (code) {
            case 9004:
                mPriceType = 0;
                m_binding.editPriceType.setHint("对手价");
                changePriceType(true);
                break;
            case 9005:
                mPriceType = 6;
                m_binding.editPriceType.setHint("挂单价");
                changePriceType(true);
                break;
            case 9006:
                mPriceType = 1;
                m_binding.editPriceType.setHint("最新价");
                changePriceType(true);
                break;
            case 9007:
                TBToast.show("网格单不支持市价");
                break;
            case 9008:
            case 9011:
                m_binding.llKeyboardFather.setVisibility(View.GONE);
                m_binding.editPriceType.setCursorVisible(false);
                m_binding.editPriceType.setSelectAllOnFocus(false);
                break;
            // The first press switches to an entered price seeded with the last price. Later
            // presses step by one tick.
            case 9009:
                if (mPriceType != 3) {
                    // Without a tick the seed would be 0, so the switch is refused.
                    if (mTickField == null) {
                        TBToast.show("获取行情失败，请稍后重试");
                        return;
                    }
                    mPriceType = 3;
                    //切换选择价格类型时重新设置价格
                    String price = new BigDecimal(lastPrice())
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    m_binding.editPriceType.setText(price);
                    m_binding.editPriceType.setSelection(price.length());
                    m_binding.editPriceType.setCursorVisible(true);
                    keyboardUtilPrice.setEditable(m_binding.editPriceType);
                } else {
                    priceAddOrReduce(true);
                }
                break;
            case 9010:
                if (mPriceType != 3) {
                    if (mTickField == null) {
                        TBToast.show("获取行情失败，请稍后重试");
                        return;
                    }
                    mPriceType = 3;
                    //切换选择价格类型时重新设置价格
                    String price = new BigDecimal(lastPrice())
                            .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
                    m_binding.editPriceType.setText(price);
                    m_binding.editPriceType.setSelection(price.length());
                    m_binding.editPriceType.setCursorVisible(true);
                    keyboardUtilPrice.setEditable(m_binding.editPriceType);
                } else {
                    priceAddOrReduce(false);
                }
                break;
            default:
                changePriceType(false);
                mPriceType = 3;
                m_binding.editPriceType.setCursorVisible(true);
                break;
        }
    }

    /**
     * 价格加减
     */
    private void priceAddOrReduce(boolean isAdd) {
        // An empty field is first filled with the last price, so stepping always starts from a
        // number.
        if (TextUtils.isEmpty(m_binding.editPriceType.getText().toString())) {
            String priceStr = new BigDecimal(lastPrice())
                    .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
            m_binding.editPriceType.setText(priceStr);
        }
        double priceTick = mFutureMemberBean.getMinMove() * 1;
        double price;
        String num = m_binding.editPriceType.getText().toString();
        // The substring keeps the minus sign and drops anything typed before it.
        if (num.contains("-")) {
            price = Double.parseDouble(num.substring(num.indexOf("-")));
        } else {
            price = Double.parseDouble(num);
        }
        if (isAdd) {
            mPrice = price + priceTick;
        } else {
            mPrice = price - priceTick;
        }
        // new BigDecimal(double) carries the exact binary value. Rounding HALF_UP to the
        // contract's decimals gives the shown text.
        String priceStr = new BigDecimal(mPrice)
                .setScale(mFutureMemberBean.getDecDigits(), BigDecimal.ROUND_HALF_UP).toPlainString();
        m_binding.editPriceType.setText(priceStr);
        m_binding.editPriceType.setSelection(priceStr.length());
        keyboardUtilPrice.setEditable(m_binding.editPriceType);//将键盘输入更新到自定义的编辑框中
    }

    private void changePriceType(boolean isDelete) {
        if (isDelete) {
            String num = m_binding.editPriceType.getText().toString();
            // The cursor is hidden only when there was text to clear.
            if (num != null && num.length() > 0) {
                m_binding.editPriceType.getText().delete(0, num.length());
                m_binding.editPriceType.setCursorVisible(false);
            }
        } else {
            m_binding.editPriceType.setCursorVisible(true);
        }
    }

    /**
     * Returns 0 when there is no contract or tick, or when the tick belongs to a different
     * contract. A 0 result therefore means no usable price.
     */
    private double lastPrice() {
        if (mFutureMemberBean == null || mTickField == null || mTickField.getHashId() != mFutureMemberBean.getId())
            return 0;
        return CondUtils.tickLastOrPreSettlePrice(mTickField);
    }

    private int gridSideMul() {
        int selectId = m_binding.rgTbCondSide.getCheckedRadioButtonId();
        // Anything other than the sell button counts as buy (+1).
        return selectId == R.id.rb_tb_cond_sell ? -1 : 1;
    }

    /**
     * A negative argument means the base comes from the form: "s" uses the entered price, "f" uses
     * the previous close, and anything else uses the last price. A non-negative argument is taken
     * as a position count instead.
     */
    private Pair<Double, Integer> calcBasePrice(int basePrice) {
        double priceGrid = lastPrice();   // 默认取最新价
        if (basePrice < 0) {
            if (gridBaseType().equals("s")) {
                priceGrid = m_tbBaseValueFm.getValue();
            } else if (gridBaseType().equals("f")) {
                if (mTickField == null) {
                    priceGrid = 0;
                } else {
                    priceGrid = mTickField.getPreClosePrice();
                }
            }
        }

        int stepCnt = 0; // 以tick表示的网格点之间的跨度, 最小1
        double value = m_tbOpenWidthValueFm.getValue();
        // Grid width in ticks, at least 1. Example: "d" with 2.0 and tick 0.2 gives 10 ticks. "p"
        // with 1 on price 3000 and tick 1 gives 30 ticks. Otherwise the value is already a tick
        // count.
        switch (m_tbOpenWidthOptFm.getType()) {
            case "d":
                stepCnt = Math.max(1, (int) Math.round(value / mPriceTick));
                break;
            case "p":
                stepCnt = Math.max(1, (int) Math.round(value * (Math.abs(priceGrid) * 0.01 / mPriceTick)));
                break;
            default:
                stepCnt = Math.max(1, (int) Math.round(value));
                break;
        }

        // An entered base price is used as is and never shifted by existing levels.
        if (basePrice < 0 && gridBaseType().equals("s")) {
            return new Pair<>(priceGrid, stepCnt);
        }

        int basePosCnt = basePrice < 0 ? (int) Math.round(m_tbBaseValueFm.getValue()) : basePrice;

        int cnt = calcGridCnt4LlPosVol(basePosCnt, m_tbGridCntFm.getIntValue());

        String openMode = m_tbOpenOptFm.getType();
        if (cnt < 1 || !(openMode.equals("c") || openMode.equals("b"))) { return new Pair<>(priceGrid, stepCnt); }
        final int side = gridSideMul();
        double ratio = m_tbOpenRadioValueFm.getValue();
        // With equal spacing, the base moves cnt widths toward the side. Example: 3000 + 1*10*1*3
        // = 3030 for a buy grid.
        if (openMode.equals("b") || Math.abs(ratio - 1.0) < 1e-6) {
            return new Pair<>(priceGrid + side * stepCnt * mPriceTick * cnt, stepCnt);
        }
        // With geometric spacing, the widths ratio^(i-1)*stepCnt are added, each at least 1 tick.
        // Example: ratio 2, stepCnt 10, cnt 3 adds 40+20+10 = 70 ticks.
        for (int i = cnt; i > 0; --i) {
            long spacing = Math.max(1L, Math.round(Math.pow(ratio, i - 1) * stepCnt));
            priceGrid += side * spacing * mPriceTick;
        }
        return new Pair<>(priceGrid, stepCnt);
    }

    private Pair<Double, Integer> calcBasePrice() {
        return calcBasePrice(-1);
    }

    private void reCalcBasePct(GridTbData gridTbData, double newBasePrice) {
        // A zero base yields 0 instead of dividing by zero.
        if (Math.abs(newBasePrice) < 1e-6) {
            gridTbData.setBasePct(0.0);
        } else {
            gridTbData.setBasePct(gridSideMul() * (newBasePrice - gridTbData.getOpenPrice()) * 100.0 / newBasePrice);
        }
    }

    /**
     * Closing uses the larger of the close and close-today rates, so the estimate covers either
     * case.
     */
    private void reCalcCellCommission(GridTbData gridTbData) {
        double ratioClose = Math.max(m_commissionRate.getCloseRatio(), m_commissionRate.getCloseTodayRatio());

        // Rate times turnover, scaled by 1e-4. Example: volume 1, both rates 1, open 3000, close
        // 3010, multiplier 10 gives 6010*10*1e-4 = 6.01.
        if (m_commissionRate.getRatioType() == 4) { // 手续费率为比例
            double cost = gridTbData.getVolume() * (
                    m_commissionRate.getOpenRatio() * gridTbData.getOpenPrice() + ratioClose * gridTbData.getClosePrice()
            ) * mVolumeMutiple * 1e-4;
            gridTbData.setCommission(cost);
        } else {
            // Any other rate type is a fixed amount per lot, opened plus closed.
            gridTbData.setCommission(gridTbData.getVolume() * (m_commissionRate.getOpenRatio() + ratioClose));
        }
    }

    private void reCalcCellProfit(GridTbData gridTbData) {
        // The price distance is snapped to the tick before it is multiplied, so profit matches a
        // reachable price.
        gridTbData.setProfit(EditNumberFragment.calcStepDouble(gridTbData.getClosePrice() - gridTbData.getOpenPrice(), mPriceTick)
                * gridSideMul() * mVolumeMutiple * gridTbData.getVolume());
    }

    private void reCalcOffsetByClosePrice(GridTbData gridTbData) { // 当平仓价变化时计算
        reCalcCellProfit(gridTbData);
        // A zero open price yields 0% instead of dividing by zero.
        if (Math.abs(gridTbData.getOpenPrice()) < 1e-6) {
            gridTbData.setDiffPct(0.0);
        } else {
            gridTbData.setDiffPct(gridSideMul() * (gridTbData.getClosePrice() - gridTbData.getOpenPrice()) * 100 / gridTbData.getOpenPrice());
        }
    }

    private void reCalcClosePriceByOffset(GridTbData gridTbData) { // 当平仓/百分比变化时计算
        // Close = open*(1 + side*pct/100), snapped to the tick. Example: open 3000, 1%, buy gives
        // 3030.
        gridTbData.setClosePrice(EditNumberFragment.calcStepDouble(gridTbData.getOpenPrice() + gridSideMul() * 1e-2 * gridTbData.getDiffPct() * gridTbData.getOpenPrice(), mPriceTick));
        reCalcCellProfit(gridTbData);
    }

    private void reCalcClosePriceByOpenChange(int index, GridTbData gridTbData) { // index 为gridTbData的索引位置, 当开仓价变化时自动计算平仓类
        // The first row has no predecessor, so its close price is left as it is.
        if (index <= 0) {
            return; // 无前驱
        }
        String closeMode = m_tbCloseOptFm.getType();
        if (closeMode.equals("a")) {
            reCalcClosePriceByOffset(gridTbData);
            return;
        }
        // For "u" the close is the previous row's open price.
        if (closeMode.equals("u")) {
            gridTbData.setClosePrice(((GridTbData) m_gridDataListFm.items().get(index - 1)).getOpenPrice());
            reCalcOffsetByClosePrice(gridTbData);
            return;
        }

        int diff = 0;
        double value = m_tbCloseWidthValueFm.getValue();
        // Close width in ticks, at least 1: "d" is a price distance, "j" is a tick count, and
        // anything else is a percentage of this row's open price.
        switch (m_tbCloseWidthOptFm.getType()) {
            case "d":
                diff = Math.max(1, (int) Math.round(value / mPriceTick));
                break;
            case "j":
                diff = Math.max(1, (int) Math.round(value));
                break;
            default:
                diff = Math.max(1, (int) Math.round(gridTbData.getOpenPrice() * value * 0.01 / mPriceTick));
                break;
        }

        int step = diff;
        // For "c" the width grows by ratio^(index-1). Example: width 5, ratio 1.5, index 3 gives
        // round(11.25) = 11 ticks.
        if (closeMode.equals("c")) {
            step = Math.max(1, (int) Math.round(diff * Math.pow(m_tbCloseRadioValueFm.getValue(), index - 1)));
        }
        gridTbData.setClosePrice(gridTbData.getOpenPrice() + step * mPriceTick * gridSideMul());
        reCalcOffsetByClosePrice(gridTbData);

    }
}
