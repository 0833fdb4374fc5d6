/*
 * Holds shared account data (margin rate tables, capital records, positions and credit lists keyed
 * by index) and turns it into per-account order rows. Callers fill the lists through the setters
 * first. upDateOrderDataList then matches each requested volume entry to a capital record by
 * index. For each match it finds that account's position and long margin rate for the given code
 * and computes the largest openable quantity. The rows are posted on the RxBus as an
 * OrderDateInfoResult.
 */
package com.garriro.tbleader.model;

import com.garriro.tbleader.model.bean.CapitalDataBean;
import com.garriro.tbleader.model.bean.CreditInfo;
import com.garriro.tbleader.model.bean.FutureMemberBean;
import com.garriro.tbleader.model.bean.MarginRateBean;
import com.garriro.tbleader.model.bean.TbQuantCapitalBean;
import com.garriro.tbleader.model.bean.TbQuantPositionBean;
import com.garriro.tbleader.model.bean.VolumeBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.OrderDateInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TBMakeOrderHelper {
    /**
     * The setters store the caller's list references directly, so later changes the caller makes
     * to those lists show up in the next update.
     */
    private List<MarginRateBean> marginRateList = new ArrayList<>();
    private List<TbQuantCapitalBean> capitalList = new ArrayList<>();
    private List<TbQuantPositionBean> positionList = new ArrayList<>();
    /**
     * The same list object is cleared and refilled by every upDateOrderDataList call.
     */
    private List<CapitalDataBean> orderDataList = new ArrayList<>();
    /**
     * Entries accumulate across setCreditInfoList calls and are never removed; a repeated index
     * replaces the earlier list.
     */
    private Map<Long, List<CreditInfo.CreditInfoBean>> creditInfoMap = new HashMap<>();

    public void setMarginRateList(List<MarginRateBean> marginRateList) {
        this.marginRateList = marginRateList;
    }

    public List<TbQuantCapitalBean> getCapitalList() {
        return capitalList;
    }

    public void setCapitalList(List<TbQuantCapitalBean> capitalList) {
        this.capitalList = capitalList;
    }

    public List<TbQuantPositionBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<TbQuantPositionBean> positionList) {
        this.positionList = positionList;
    }

    /**
     * 设置资金账户信息集合
     *
     * @param infoList 收益数据集合
     */
    public void setCreditInfoList(List<CreditInfo> infoList) {
        for (int i = 0; i < infoList.size(); i++) {
            creditInfoMap.put(infoList.get(i).getIndex(), infoList.get(i).getCreditInfo());
        }
    }

    /**
     * An unknown index yields a fresh empty list rather than null.
     */
    public List<CreditInfo.CreditInfoBean> findCreditListByIndex(Long index) {
        if (creditInfoMap != null) {
            if (creditInfoMap.containsKey(index)) {
                return creditInfoMap.get(index);
            }
        }
        return new ArrayList<>();
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes that creation happen once across threads.
     */
    public static TBMakeOrderHelper getInstance() {
        return TBMakeOrderHelperHolder.orderHelper;
    }

    private static class TBMakeOrderHelperHolder {
        public static TBMakeOrderHelper orderHelper = new TBMakeOrderHelper();
    }

    /**
     * 更新下单信息
     */
    public void upDateOrderDataList(String code, List<VolumeBean> strategys, float fee, FutureMemberBean memberInfo) {
        // Clearing before the null check means a missing memberInfo leaves the rows empty and
        // posts nothing.
        orderDataList.clear();
        if (memberInfo == null) {
            return;
        }
        int num = capitalList.size();
        List<TbQuantCapitalBean> quantCapitalList = new ArrayList<>();
        // Rows follow the order of strategys, each taking the first capital record with the same
        // index. Strategies with no capital record are dropped, and a repeated strategy index
        // produces a repeated row.
        for (int i = 0; i < strategys.size(); i++) {
            for (int j = 0; j < num; j++) {
                if (strategys.get(i).getIndex() == capitalList.get(j).getIndex()) {
                    quantCapitalList.add(capitalList.get(j));
                    break;
                }
            }
        }

        for (int i = 0; i < quantCapitalList.size(); i++) {
            TbQuantPositionBean quantPositionBean = getPositionByHashCode(code, (int) quantCapitalList.get(i).getIndex());
            TbQuantCapitalBean quantCapital = quantCapitalList.get(i);
            CapitalDataBean capitalDataBean = new CapitalDataBean();
            capitalDataBean.setUserCode(quantCapital.getUserCode());
            // The index always comes from a matched strategy here, so getNum's fallback of 1 is
            // not reached from this loop.
            capitalDataBean.setNum(getNum(quantCapital.getIndex(), strategys));
            //可用资金
            capitalDataBean.setUsableCash(quantCapital.getAvailable());
            float long_rate = getMarginRate(quantCapital.getIndex(), code);
            if (quantPositionBean == null) {
                capitalDataBean.setHolder(0);
                capitalDataBean.setAmount(0.0);
                capitalDataBean.setProfitRatio(0.0);
                capitalDataBean.setLongPosition(0);
                capitalDataBean.setShortPosition(0);
                //最多可开
                int maxOpenCount = (int) (float) ((quantCapital.getAvailable() * 1.0) / (long_rate * fee * memberInfo.getContractUnit() * memberInfo.getBigPointValue() * 1.01f));
                capitalDataBean.setMaxOpen(maxOpenCount);
            } else {
                //最多可开
                int maxOpenCount = (int) ((quantCapital.getAvailable()) / (long_rate * fee * memberInfo.getContractUnit() * memberInfo.getBigPointValue() * 1.01f));
                capitalDataBean.setMaxOpen(maxOpenCount);
                //持仓量
                int num1 = quantPositionBean.getLongPosition() - quantPositionBean.getShortPosition();
                capitalDataBean.setHolder(num1);
                //仓位量市值
                capitalDataBean.setAmount(quantPositionBean.getNetMarketValue());
                capitalDataBean.setProfitRatio(quantPositionBean.getTodayPorfit());
                //多头
                capitalDataBean.setLongPosition(quantPositionBean.getLongPosition());
                //空头
                capitalDataBean.setShortPosition(quantPositionBean.getShortPosition());

            }
            orderDataList.add(capitalDataBean);
        }
        OrderDateInfoResult result = new OrderDateInfoResult();
        result.setOrderDataList(orderDataList);
        RxBus.getInstance().post(result);
    }

    private int getNum(long index, List<VolumeBean> strategys) {
        int size = strategys.size();
        for (int i = 0; i < size; i++) {
            if (index == strategys.get(i).getIndex()) {
                return strategys.get(i).getVolume();
            }
        }
        // Fallback volume when no strategy carries this index.
        return 1;
    }

    /**
     * 获取保证金率,未找到时默认 0.1
     */
    private float getMarginRate(long index, String code) {
        for (int i = 0; i < marginRateList.size(); i++) {
            if (marginRateList.get(i).getIndex() == index) {
                for (int j = 0; j < marginRateList.get(i).getRate().size(); j++) {
                    // The code is compared with the decimal string of the rate entry's hash code.
                    // The first matching entry under the first matching index wins.
                    if (String.valueOf(marginRateList.get(i).getRate().get(j).getHashCode()).equals(code)) {
                        return marginRateList.get(i).getRate().get(j).getLongMarginRatio();
                    }
                }
            }
        }
        return 0.1f;
    }

    private TbQuantPositionBean getPositionByHashCode(String code, int index) {
        int size = positionList.size();
        for (int i = 0; i < size; i++) {
            if ((String.valueOf(positionList.get(i).getHashCode())).equals(code) && index == positionList.get(i).getIndex()) {
                return positionList.get(i);
            }
        }
        // Null tells upDateOrderDataList to fill the row as a flat position with zero amounts.
        return null;
    }
}
