/*
 * Prepares the choices for creating a warning: the condition groups built by WarningControl, a
 * fixed list of frequency options, a fixed list of cycle options, and a grouping of indicator
 * entries parsed from JSON. The frequency and cycle lists are built once in the constructor, and
 * the getters return those same bean objects. As a result, the select-by-id methods change
 * selection flags that any holder of the lists also sees. analysisToFormatIndex does not touch
 * that state and builds a new structure on each call.
 */
package com.garriro.warning.control;

import com.garriro.common.util.JsonUtil;
import com.garriro.warning.model.ConditionModel;
import com.garriro.warning.model.CycleBean;
import com.garriro.warning.model.FrequencyBean;
import com.garriro.warning.model.IndexSelectorBean;
import com.garriro.warning.model.IndexSelectorChildBean;
import com.garriro.warning.model.X6001;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CreateWarningControl {
    private List<ConditionModel> conditionModels;
    private List<FrequencyBean> frequencyBeans;
    private List<CycleBean> cycleBeans;

    public CreateWarningControl() {
        WarningControl control = new WarningControl();
        conditionModels = control.getConditionModels();
        initFrequencyList();
        initCycleList();
    }

    public List<ConditionModel> getConditionModels() {
        return conditionModels;
    }

    /**
     * Five options with ids 0 to 4. Id 0 starts selected, so it is the default until
     * getSelectorFrequencyBean picks another.
     */
    private void initFrequencyList() {
        frequencyBeans = new ArrayList<>();
        FrequencyBean frequencyBean1 = new FrequencyBean(0, "触发一次", true);
        FrequencyBean frequencyBean2 = new FrequencyBean(1, "触发后删除", false);
        FrequencyBean frequencyBean3 = new FrequencyBean(2, "每交易日1次", false);
        FrequencyBean frequencyBean4 = new FrequencyBean(3, "每小时1次", false);
        FrequencyBean frequencyBean5 = new FrequencyBean(4, "每根bar1次", false);
        frequencyBeans.add(frequencyBean1);
        frequencyBeans.add(frequencyBean2);
        frequencyBeans.add(frequencyBean3);
        frequencyBeans.add(frequencyBean4);
        frequencyBeans.add(frequencyBean5);
    }

    /**
     * Seven options keyed by the strings "5m" through "1w", and "1d" starts selected.
     */
    private void initCycleList() {
        cycleBeans = new ArrayList<>();

        CycleBean cycleBean1 = new CycleBean("5m", "5分钟", false);
        CycleBean cycleBean2 = new CycleBean("15m", "15分钟", false);
        CycleBean cycleBean3 = new CycleBean("30m", "30分钟", false);
        CycleBean cycleBean4 = new CycleBean("1h", "1小时", false);
        CycleBean cycleBean5 = new CycleBean("4h", "4小时", false);
        CycleBean cycleBean6 = new CycleBean("1d", "1日", true);
        CycleBean cycleBean7 = new CycleBean("1w", "1周", false);

        cycleBeans.add(cycleBean1);
        cycleBeans.add(cycleBean2);
        cycleBeans.add(cycleBean3);
        cycleBeans.add(cycleBean4);
        cycleBeans.add(cycleBean5);
        cycleBeans.add(cycleBean6);
        cycleBeans.add(cycleBean7);
    }

    public List<FrequencyBean> getFrequencyBeans() {
        return frequencyBeans;
    }

    public List<CycleBean> getCycleBeans() {
        return cycleBeans;
    }

    /**
     * Marks the bean whose id matches as selected, clears every other one, and returns the match.
     * With no match, all beans end up unselected and null is returned. For example, id 3 selects
     * the fourth bean.
     */
    public FrequencyBean getSelectorFrequencyBean(int id){
        FrequencyBean frequencyBean = null;
        for(FrequencyBean bean : frequencyBeans){
            if (bean.getId() == id ){
                bean.setSelected(true);
                frequencyBean = bean;
            }else {
                bean.setSelected(false);
            }
        }
        return frequencyBean;
    }

    /**
     * Applies the same single-choice rule as getSelectorFrequencyBean, matching with equals on the
     * string id, e.g. "4h" selects the fifth bean. A null or unknown id clears all beans and
     * returns null.
     */
    public CycleBean getSelectorCycleBean(String id){
        CycleBean cycleBean = null;
        for(CycleBean bean : cycleBeans){
            if (bean.getId().equals(id)){
                bean.setSelected(true);
                cycleBean = bean;
            }else {
                bean.setSelected(false);
            }
        }
        return cycleBean;
    }

    /**
     * Parses result as a JSON array of X6001 and groups its entries by get6003, using each entry's
     * get6005 as the name.
     */
    public List<IndexSelectorChildBean> analysisToFormatIndex(String result){
        List<IndexSelectorChildBean> childBeans = new ArrayList<>();
        List<X6001> warningExprList = JsonUtil.jsonToArrayList(result, X6001.class);
        // Collects distinct group keys. HashSet iteration order is unspecified, so the order of
        // the returned groups need not follow the input.
        Set<String> groupSet = new HashSet<>();
        for (X6001 warningExpr : warningExprList){
            groupSet.add(warningExpr.get6003());
        }
        List<String> groupList = new ArrayList<>(groupSet);
        for (String group : groupList){
            IndexSelectorChildBean childBean = new IndexSelectorChildBean();
            childBean.setGroupName(group);
            List<IndexSelectorBean> childBeanList = new ArrayList<>();
            // Each group keeps its entries in input order, and the numbering below depends on that
            // order.
            for (X6001 warningExpr : warningExprList){
                if (warningExpr.get6003().equals(group)){
                    IndexSelectorBean indexSelectorBean = new IndexSelectorBean();
                    indexSelectorBean.setGroupName(group);
                    indexSelectorBean.setName(warningExpr.get6005());
                    childBeanList.add(indexSelectorBean);
                }
            }
            childBean.setChildBeans(childBeanList);
            childBeans.add(childBean);
        }

        // Within a group, each entry's index is the number of earlier entries that share its name.
        // For example, the names MA, MACD, MA, MA get indexes 0, 0, 1, 2, so name plus index tells
        // duplicates apart.
        for (IndexSelectorChildBean childBean : childBeans){
            List<IndexSelectorBean> indexSelectorBeans = childBean.getChildBeans();
            List<String> nameList = new ArrayList<>();
            for (int i = 0; i < indexSelectorBeans.size(); i++) {
                if (nameList.contains(indexSelectorBeans.get(i).getName())){
                    int nameIndex = 0;
                    for (String item : nameList){
                        if (item.equals(indexSelectorBeans.get(i).getName())){
                            nameIndex++;
                        }
                    }
                    indexSelectorBeans.get(i).setIndex(nameIndex);
                    nameList.add(indexSelectorBeans.get(i).getName());
                }else {
                    indexSelectorBeans.get(i).setIndex(0);
                    nameList.add(indexSelectorBeans.get(i).getName());
                }
            }
        }

        return childBeans;
    }
}
