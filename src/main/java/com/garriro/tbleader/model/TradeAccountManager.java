/*
 * Keeps one process-wide list of trading accounts and names each account after the matching broker
 * entry of the current login. setAccountList either rejects a reply and keeps the previous list,
 * or replaces the list and then sets names; getAccountList returns that live list.
 */
package com.garriro.tbleader.model;

import android.text.TextUtils;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.bean.TraderBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Describe: 交易账户管理类
 */
public class TradeAccountManager {

    /**
     * Returned by reference, so callers see later replacements.
     */
    private List<TraderBean> mTraderAccounts = new ArrayList<>();

    private TradeAccountManager() {
    }

    public static TradeAccountManager getInstance() {
        return TradeAccountManagerHolder.tradeAccount;
    }

    /**
     * A non-empty errorMsg or an empty list only shows a toast and keeps the old accounts.
     */
    public void setAccountList(List<TraderBean> traderAccounts, String errorMsg){
        if (!TextUtils.isEmpty(errorMsg)){
            TBToast.show(errorMsg);
            return;
        }
        if (traderAccounts.size() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.trader_account_alter));
            return;
        }
        mTraderAccounts.clear();
        mTraderAccounts.addAll(traderAccounts);
        // Names are set only when the login carries a broker array.
        if (TradeDataManager.getInstance().getLogin().getBrokers() != null) {
            List<String> brokerList = Arrays.asList(TradeDataManager.getInstance().getLogin().getBrokers());
            //存储备注的期货公司信息
            int traderAccountsCount = mTraderAccounts.size();
            int brokersCount = brokerList.size();
            //i代表帐户列表
            for (int i = 0; i < traderAccountsCount; i++) {
                String broker_id = mTraderAccounts.get(i).getBroker_id();
                //j代表期货公司列表
                for (int j = 0; j < brokersCount; j++) {
                    String broker = brokerList.get(j);
                    // For an entry such as "XX期货(0000)", the ID is the text between the first "("
                    // and the last ")", here "0000". Entries without "(" must equal broker_id as a
                    // whole. The first matching entry wins, and accounts with no match keep their
                    // name.
                    if (broker.contains("(")) { //包含（字符（如：XX期货(0000)）
                        String brokerFactoryID = broker.substring(broker.indexOf("(") + 1, broker.lastIndexOf(")"));
                        if (broker_id.equals(brokerFactoryID)) {
                            mTraderAccounts.get(i).setName(brokerList.get(j));
                            break;
                        }
                    } else {//不包含（字符（如果：SimNow，直接赋值）
                        if (broker_id.equals(broker)) {
                            mTraderAccounts.get(i).setName(brokerList.get(j));
                            break;
                        }
                    }
                }

            }
        }
    }

    public List<TraderBean> getAccountList(){
        return mTraderAccounts;
    }

    private static class TradeAccountManagerHolder {
        public static TradeAccountManager tradeAccount = new TradeAccountManager();
    }
}
