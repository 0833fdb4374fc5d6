package com.garriro.trade.view;

import com.garriro.bean.ContractBean;
import com.garriro.field.LoginField;

/**
 * Actions the quick order view sends to its order service.
 */
public interface IQuickSendOrderInterface {

    void updateLoginedField(LoginField field);

    void updateNewLoginField(LoginField field);

    void contractChanged(ContractBean field);

    /** 报单
     *  @param isBuy 是否买入
     *  @param isOpen  是否为开仓
     *  @param vol  数量
     *  @param price  价格
     */
    void makeOrder(boolean isBuy,boolean isOpen, int vol, double price);

    //价格设置
    void setPriceType(int type);

    //数量和金额设置
    void setVolVumType(int type);

    /**
     * Called when the view goes away. The PC service cancels its timed refreshes and drops the
     * callback here.
     */
    void viewDestroy();

}
