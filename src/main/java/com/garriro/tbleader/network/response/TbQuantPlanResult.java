/*
 * Carries a plan reply: a list of plan beans plus error text and topic. Only the list has
 * accessors; ErrorMsg and Topic are read and written through the public fields directly.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbQuantPlanBean;

import java.util.List;

/**
 * 计划返回值
 */

public class TbQuantPlanResult {
    public String ErrorMsg;        //（响应的错误信息）
    public String Topic;           //（响应订阅名字）

    public List<TbQuantPlanBean> planList;

    public List<TbQuantPlanBean> getPlanList() {
        return planList;
    }

    public void setPlanList(List<TbQuantPlanBean> planList) {
        this.planList = planList;
    }

    public TbQuantPlanResult(String errorMsg, String topic, List<TbQuantPlanBean> planList) {
        this.planList = planList;
        ErrorMsg = errorMsg;
        Topic = topic;
    }
}
