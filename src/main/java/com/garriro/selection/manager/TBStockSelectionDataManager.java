/*
 * Holds one process-wide instance with four scheme lists and four nullable scheme references, plus
 * helpers that turn selection data into flat condition rows and expressions. updateConfigData
 * refills one of the four lists, chosen by the cloud and future flags, from config items.
 * getAllConditions walks selected index objects up to three levels deep and builds display rows
 * with titles and "min ~ max" text, while getUploadConditions maps main-list beans to the same row
 * type. getQueryOperKey rewrites a numbered logical expression, such as one from
 * getOriginExpression, into cond-prefixed keys. The lists are returned by reference, so callers
 * share the same instances.
 */
package com.garriro.selection.manager;

import android.text.TextUtils;

import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.jcommon.ConfigItem;
import com.garriro.selection.bean.StockSelectionProgrammeBean;
import com.garriro.selection.result.StockSelectionConditionBean;
import com.garriro.selection.result.StockSelectionConditionListBean;
import com.garriro.selection.result.StockSelectionConditionOper;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.result.StockSelectionMainListConditionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TBStockSelectionDataManager {

    /**
     * The holder class is first initialised when getInstance reads its field, so the single
     * instance is created then.
     */
    private static class StockSelectionDataManagerHolder {
        public static TBStockSelectionDataManager manager = new TBStockSelectionDataManager();
    }

    public static String TEMP_PROGRAMME_NAME = "com.garriro.tbleader.temp.programme";
    private StockSelectionProgrammeBean lastFutureProgramme = null;
    private StockSelectionProgrammeBean lastStockProgramme = null;
    private StockSelectionProgrammeBean lastSniperFutureProgramme = null;
    private StockSelectionProgrammeBean lastSniperStockProgramme = null;

    /**
     * Each list is final and only cleared and refilled, so a reference returned by a getter stays
     * the live list.
     */
    private final List<StockSelectionProgrammeBean> sysFutureProgrammeList = new ArrayList<>();

    private final List<StockSelectionProgrammeBean> sysStockProgrammeList = new ArrayList<>();
    private final List<StockSelectionProgrammeBean> userFutureProgrammeList = new ArrayList<>();
    private final List<StockSelectionProgrammeBean> userStockProgrammeList = new ArrayList<>();

    public static TBStockSelectionDataManager getInstance() {
        return StockSelectionDataManagerHolder.manager;
    }

    public StockSelectionProgrammeBean getLastFutureProgramme() {
        return lastFutureProgramme;
    }

    public void setLastFutureProgramme(StockSelectionProgrammeBean lastFutureProgramme) {
        this.lastFutureProgramme = lastFutureProgramme;
    }

    public StockSelectionProgrammeBean getLastStockProgramme() {
        return lastStockProgramme;
    }

    public void setLastStockProgramme(StockSelectionProgrammeBean lastStockProgramme) {
        this.lastStockProgramme = lastStockProgramme;
    }

    public StockSelectionProgrammeBean getLastSniperFutureProgramme() {
        return lastSniperFutureProgramme;
    }

    public void setLastSniperFutureProgramme(StockSelectionProgrammeBean lastSniperFutureProgramme) {
        this.lastSniperFutureProgramme = lastSniperFutureProgramme;
    }

    public StockSelectionProgrammeBean getLastSniperStockProgramme() {
        return lastSniperStockProgramme;
    }

    public void setLastSniperStockProgramme(StockSelectionProgrammeBean lastSniperStockProgramme) {
        this.lastSniperStockProgramme = lastSniperStockProgramme;
    }

    public List<StockSelectionProgrammeBean> getSysFutureProgrammeList() {
        return sysFutureProgrammeList;
    }

    public List<StockSelectionProgrammeBean> getSysStockProgrammeList() {
        return sysStockProgrammeList;
    }

    public List<StockSelectionProgrammeBean> getUserFutureProgrammeList() {
        return userFutureProgrammeList;
    }

    public List<StockSelectionProgrammeBean> getUserStockProgrammeList() {
        return userStockProgrammeList;
    }


    /**
     * Builds a new object from six of the source's getters; any other state, such as the select
     * flag, child list or conditions, is left as a new object has it.
     */
    public StockSelectionIndexObject getCopyIndexObject(StockSelectionIndexObject indexObject) {
        StockSelectionIndexObject object = new StockSelectionIndexObject();
        object.setNode_info(indexObject.getNode_info());
        object.setKey(indexObject.getKey());
        object.setNode_name(indexObject.getNode_name());
        object.setNode_desc(indexObject.getNode_desc());
        object.setOper_type(indexObject.getOper_type());
        object.setDetail(indexObject.getDetail());
        return object;
    }

    /**
     * Gives one row per input bean, in input order, taking title, name, parent key, values, show
     * index, percent flag, select index and option flag from the bean's condition and the object
     * from the bean itself.
     */
    public List<StockSelectionConditionListBean> getUploadConditions(List<StockSelectionMainListConditionBean> list) {
        List<StockSelectionConditionListBean> conditionPrograms = new ArrayList<>();
        for (StockSelectionMainListConditionBean item : list) {
            StockSelectionConditionListBean program = new StockSelectionConditionListBean(
                    item.getCondition().getTitle(), item.getCondition().getName(), item.getCondition().getSuperKey(),
                    item.getObject(), item.getCondition().getValues(), item.getCondition().getShowIndex(),
                    item.getCondition().isPercent(), item.getCondition().getSelectIndex(), item.getCondition().isOption());
            conditionPrograms.add(program);
        }

        return conditionPrograms;
    }

    /**
     * Gives rows for the given objects in list order. Range nodes yield one row per selected
     * child. Non-range leaves yield one "min ~ max" row. Nodes with children are expanded one or
     * two levels more.
     */
    public List<StockSelectionConditionListBean> getAllConditions(List<StockSelectionIndexObject> list) {
        List<StockSelectionConditionListBean> conditionList = new ArrayList<>();
        String title;
        String name;
        for (StockSelectionIndexObject indexObject : list) {
            StockSelectionConditionListBean listBean;
            // For range nodes only selected children produce rows, with empty values and a select
            // index of 0.
            if (indexObject.isRange()) {
                StockSelectionConditionBean conditionBean = indexObject.getConditionBean();
                if (conditionBean != null) {
                    if (!conditionBean.getList().isEmpty()) {
                        for (StockSelectionIndexObject indexObject1 : conditionBean.getList()) {
                            // Every child is flagged as range, selected or not, so this call also
                            // changes the input tree.
                            indexObject1.setRange(true);
                            if (indexObject1.isSelect()) {
                                conditionList.add(new StockSelectionConditionListBean(
                                        conditionBean.getName(), indexObject1.getNode_name(),
                                        indexObject.getKey(), indexObject1, new ArrayList<>(), indexObject.getShowIndex(), false, 0, false));
                            }
                        }
                    }
                }
            } else {
                StockSelectionConditionBean conditionBean = indexObject.getConditionBean();
                if (conditionBean != null) {
                    // A node with no children carries its bounds directly in its values.
                    if (conditionBean.getList().isEmpty()) {
                        String oper = "";
                        String val = "";
                        String unit = "";
                        for (StockSelectionConditionOper operBean : conditionBean.getValues()) {
                            // The "ge" entry gives the lower bound and the unit; the "le" entry
                            // gives the upper bound. A value that parses to zero is shown as
                            // "0.0". A non-numeric value makes Float.parseFloat throw
                            // NumberFormatException, which is not caught here.
                            if (operBean.getOper().equals("ge")) {
                                oper = Float.parseFloat(operBean.getVal()) == 0 ? "0.0" : operBean.getVal();
                                unit = operBean.getUnit();
                            } else if (operBean.getOper().equals("le")) {
                                val = Float.parseFloat(operBean.getVal()) == 0 ? "0.0" : operBean.getVal();
                            }
                        }
                        // For example, ge "5" with unit "%" and le "0" give "5% ~ 0.0%". With no
                        // ge entry, both the bound and the unit stay empty, giving " ~ 10" for le
                        // "10".
                        String valueStr = oper + unit + " ~ " + val + unit;
                        listBean = new StockSelectionConditionListBean(
                                conditionBean.getName(), valueStr,
                                indexObject.getKey(), indexObject,
                                conditionBean.getValues(), false, false, 0, false);
                        conditionList.add(listBean);
                    } else {
                        // The title and name locals are reassigned for each child, so no value
                        // carries over between rows.
                        name = "";
                        for (StockSelectionIndexObject indexObject1 : conditionBean.getList()) {
                            StockSelectionConditionBean conditionBean2 = indexObject1.getConditionBean();
                            if (conditionBean2 != null) {
                                // A child with no values of its own is either a leaf row or a
                                // group whose grandchildren each give a row.
                                if (conditionBean2.getValues().isEmpty()) {
                                    title = conditionBean.getName() + "(" + conditionBean2.getName() + ")";
                                    // This row is titled by the child's own name, not the combined
                                    // "parent(child)" title, and has an empty name.
                                    if (conditionBean2.getList().isEmpty()) {
                                        listBean = new StockSelectionConditionListBean(
                                                conditionBean2.getName(), "",
                                                indexObject.getKey(), indexObject1, new ArrayList<>(), false, false, 0, false);
                                        conditionList.add(listBean);
                                    } else {
                                        // Grandchildren without a condition bean are skipped; the
                                        // rest give a row each, named after the grandchild's
                                        // condition and carrying its values.
                                        for (StockSelectionIndexObject indexObject2 : conditionBean2.getList()) {
                                            StockSelectionConditionBean conditionBean1 = indexObject2.getConditionBean();
                                            if (conditionBean1 != null) {
                                                name = conditionBean1.getName();
                                                listBean = new StockSelectionConditionListBean(
                                                        title, name,
                                                        indexObject.getKey(), indexObject2,
                                                        conditionBean1.getValues(), false, false, 0, false);
                                                conditionList.add(listBean);
                                            }
                                        }
                                    }
                                } else {
                                    // A child with values gets one row under the combined title,
                                    // built the same "min ~ max" way as above.
                                    title = conditionBean.getName() + "(" + conditionBean2.getName() + ")";
                                    String oper = "";
                                    String val = "";
                                    String unit = "";
                                    for (StockSelectionConditionOper operBean : conditionBean2.getValues()) {
                                        if (operBean.getOper().equals("ge")) {
                                            oper = Float.parseFloat(operBean.getVal()) == 0 ? "0.0" : operBean.getVal();
                                            unit = operBean.getUnit();
                                        } else if (operBean.getOper().equals("le")) {
                                            val = Float.parseFloat(operBean.getVal()) == 0 ? "0.0" : operBean.getVal();
                                        }
                                    }
                                    name = oper + unit + " ~ " + val + unit;
                                    listBean = new StockSelectionConditionListBean(
                                            title, name,
                                            indexObject.getKey(), indexObject1, conditionBean2.getValues(),
                                            false, false, 0, false);
                                    conditionList.add(listBean);
                                }
                            }
                        }
                    }
                }
            }
        }
        return conditionList;
    }

    /**
     * Keeps only beans whose condition is not a range; a null input gives an empty list.
     */
    private List<StockSelectionMainListConditionBean> getConditions(List<StockSelectionMainListConditionBean> list) {
        List<StockSelectionMainListConditionBean> conditionList = new ArrayList<>();
        if (list == null) return conditionList;
        for (StockSelectionMainListConditionBean bean : list) {
            if (!bean.getCondition().isRange()) {
                conditionList.add(bean);
            }
        }
        return conditionList;
    }

    /**
     * Joins the 1-based positions with "&&". For example, three conditions give "1 && 2 && 3", and
     * an empty list gives "".
     */
    private String getOriginExpression(List<StockSelectionMainListConditionBean> conditionList) {
        String expression = "";
        for (int i = 0; i < conditionList.size(); i++) {
            if (expression.isEmpty()) {
                expression = expression + (i + 1);
            } else
                expression = "" + String.format(Locale.getDefault(), "%s && %d", expression, (i + 1));
        }
        return expression;
    }

    /**
     * Returns each run of digits in order, duplicates included; "1&&12" gives ["1", "12"].
     */
    private List<String> getNumbers(String str) {
        String regEx = "\\d+";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        List<String> list = new ArrayList<>();

        while (m.find()) {
            list.add(m.group());
        }
        return list;
    }

    /**
     * Maps every number in the expression to "cond" plus that number. For example, "1 && (2||13)"
     * becomes "cond1 && (cond2 || cond13)".
     */
    public String getQueryOperKey(String conditions) {
        // Spaces are removed first so only digits and operators are left to scan; spacing around
        // && and || is added back at the end.
        conditions = conditions.replace(" ", "");
        List<String> numbers = getNumbers(conditions);
        Map<String, String> numberMap = new HashMap<>();
        // A repeated number maps to the same key, so duplicates from getNumbers are harmless.
        for (String number : numbers) {
            numberMap.put(number, "cond" + number);
        }

        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < conditions.length()) {
            char c = conditions.charAt(i);
            String temp = String.valueOf(c);
            // Gathers a whole digit run, moving i to its last digit, so "13" is looked up as one
            // key rather than as "1" and "3".
            while (TextUtils.isDigitsOnly(temp) && i + 1 < conditions.length()) {
                String str = String.valueOf(conditions.charAt(i + 1));
                if (TextUtils.isDigitsOnly(str)) {
                    i++;
                    temp += str;
                } else {
                    break;
                }
            }
            // Every digit run was found by getNumbers and so has a key; a non-digit character
            // finds none and is copied unchanged.
            String t = numberMap.get(temp);
            if (t != null) {
                result.append(t);
            } else {
                result.append(c);
            }
            i++;
        }
        String res = result.toString();
        // Only doubled operators are spaced; a single & or | passes through as is.
        res = res.replace("&&", " && ");
        res = res.replace("||", " || ");
        Logger.d("ConditionPopView", "逻辑表达式: " + res);
        return res;
    }

    /**
     * Replaces the chosen list with one scheme per config item, in item order. Each scheme gets
     * the item's key, name and the two flags.
     */
    public void updateConfigData(List<ConfigItem> configItems, boolean isCloud, boolean isFuture) {

        List<StockSelectionProgrammeBean> list = getStockSelectionProgrammeBeans(isCloud, isFuture);
        // The list is cleared before the empty check, so null or empty input leaves it empty.
        list.clear();
        if (configItems == null || configItems.isEmpty()) return;
        StockSelectionProgrammeBean stockSelectionProgrammeBean;
        for (ConfigItem configBean : configItems) {
            stockSelectionProgrammeBean = new StockSelectionProgrammeBean();
            stockSelectionProgrammeBean.setFunc(configBean.getKey());
            stockSelectionProgrammeBean.setName(configBean.getName());
            stockSelectionProgrammeBean.setSys(isCloud);
            stockSelectionProgrammeBean.setFuture(isFuture);
            // If the description JSON cannot be parsed, the stack trace is printed and the scheme
            // is still added without a description.
            try {
                stockSelectionProgrammeBean.setDesc(JsonUtil.json2Object(configBean.getDesc(), HashMap.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            list.add(stockSelectionProgrammeBean);
        }
    }

    /**
     * Cloud with future gives the system future list, cloud alone the system stock list, future
     * alone the user future list, and neither the user stock list.
     */
    private static List<StockSelectionProgrammeBean> getStockSelectionProgrammeBeans(boolean isCloud, boolean isFuture) {

        return isCloud ? isFuture ? TBStockSelectionDataManager.getInstance().getSysFutureProgrammeList() : TBStockSelectionDataManager.getInstance().getSysStockProgrammeList() :
                isFuture ? TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList() : TBStockSelectionDataManager.getInstance().getUserStockProgrammeList();
    }
}
