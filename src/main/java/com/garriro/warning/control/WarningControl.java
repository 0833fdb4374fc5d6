/*
 * Builds two condition groups from module configuration each time it is constructed. The sections
 * of "indi_notice" become the first group, with type 2 members and the group selected. The system
 * sections of "jan_strategy" become the second group, with type 1 members and the group
 * unselected. Each section string becomes one unselected ConditionBean whose group name matches
 * its group, so index 0 and index 1 always hold these groups in that order.
 */
package com.garriro.warning.control;

import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.warning.model.ConditionBean;
import com.garriro.warning.model.ConditionModel;

import java.util.ArrayList;
import java.util.List;

public class WarningControl {
    private List<ConditionModel> conditionModels;

    public WarningControl() {
        initConditionData();
    }

    private void initConditionData(){
        List<String> changeStringList = ModuleConfig.getInstance("indi_notice").getSections();
        conditionModels = new ArrayList<>();
        ConditionModel changeCondition = getChangeConditionModel(changeStringList);
        conditionModels.add(changeCondition);
        // This group reads getSystemSections, whereas the first group uses getSections.
        List<String> atrStringList = ModuleConfig.getInstance("jan_strategy").getSystemSections();
        ConditionModel indexCondition = getIndexConditionModel(atrStringList);
        conditionModels.add(indexCondition);
    }

    private ConditionModel getChangeConditionModel(List<String> stringList){
        ConditionModel changeModel = new ConditionModel();
        changeModel.setGroupName("异动盯盘");
        // This group starts selected and the second one does not.
        changeModel.setSelected(true);
        List<ConditionBean> conditionBeans = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            ConditionBean bean = new ConditionBean();
            bean.setName(stringList.get(i));
            bean.setGroupName("异动盯盘");
            bean.setType(2);
            bean.setSelected(false);
            conditionBeans.add(bean);
        }
        changeModel.setMembers(conditionBeans);
        return changeModel;
    }

    private ConditionModel getIndexConditionModel(List<String> stringList) {
        ConditionModel indexModel = new ConditionModel();
        indexModel.setGroupName("技术指标");
        indexModel.setSelected(false);
        List<ConditionBean> conditionBeans = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            ConditionBean indexBean = new ConditionBean();
            indexBean.setName(stringList.get(i));
            indexBean.setGroupName("技术指标");
            indexBean.setType(1);
            indexBean.setSelected(false);
            conditionBeans.add(indexBean);
        }
        indexModel.setMembers(conditionBeans);
        return indexModel;
    }

    /**
     * Returns the list built in the constructor. Every new WarningControl reads the configuration
     * again and builds fresh beans.
     */
    public List<ConditionModel> getConditionModels(){
        return conditionModels;
    }
}
