/*
 * A mutable container for one quant order request. It groups an open rule, a close rule, an open
 * condition, a close condition and a list of order beans. Each is read and written through a plain
 * getter/setter pair. No field is validated or defaulted, so any part left unset reads back as
 * null. The setters keep the references exactly as passed.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.TbCloseConditionBean;
import com.garriro.tbleader.model.bean.TbCloseRuleBean;
import com.garriro.tbleader.model.bean.TbOpenConditionBean;
import com.garriro.tbleader.model.bean.TbOpenRuleBean;
import com.garriro.tbleader.model.bean.TbOrderBean;

import java.util.List;

public class TbQuantOrderBody {

    private TbOpenRuleBean openRule;
    private TbCloseRuleBean closeRule;
    private TbOpenConditionBean openCondition;
    private TbCloseConditionBean closeCondition;
    /**
     * Any later change to the list given to setOrderList shows through getOrderList, because the
     * field keeps that same list object.
     */
    private List<TbOrderBean> orderList;

    public TbOpenRuleBean getOpenRule() {
        return openRule;
    }

    public void setOpenRule(TbOpenRuleBean openRule) {
        this.openRule = openRule;
    }

    public TbCloseRuleBean getCloseRule() {
        return closeRule;
    }

    public void setCloseRule(TbCloseRuleBean closeRule) {
        this.closeRule = closeRule;
    }

    public TbOpenConditionBean getOpenCondition() {
        return openCondition;
    }

    public void setOpenCondition(TbOpenConditionBean openCondition) {
        this.openCondition = openCondition;
    }

    public TbCloseConditionBean getCloseCondition() {
        return closeCondition;
    }

    public void setCloseCondition(TbCloseConditionBean closeCondition) {
        this.closeCondition = closeCondition;
    }

    public List<TbOrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<TbOrderBean> orderList) {
        this.orderList = orderList;
    }
}
