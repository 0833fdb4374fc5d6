/*
 * Describes one named parameter, holding its current value, default value and min/max bounds as
 * strings, and provides checks on it. isValid tests that the required fields are filled, and
 * checkNameIsValid tests the characters of the name. isDuplicate tests the name against names read
 * from module configuration. repairData copies the value into an empty default.
 */
package com.garriro.chart.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garriro.config.moduleConf.ModuleConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class IndexParamBean {
    public String name = "";
    public Integer type = 3;
    public String value;
    public String dftValue;
    public String min;
    public String max;

    public IndexParamBean(String name, Integer type, String value, String dftValue, String min, String max) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.dftValue = dftValue;
        this.min = min;
        this.max = max;
    }

    /**
     * Only name, value, min and max must be non-empty; dftValue and type are not checked.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(min) && !TextUtils.isEmpty(max);
    }

    /**
     * 判断参数名称重复
     */
    public boolean isDuplicate() {
        ModuleConfig configStrategy = ModuleConfig.getInstance("jan_strategy");
        ModuleConfig configFunc = ModuleConfig.getInstance("jan_function");
        ModuleConfig config = ModuleConfig.getInstance("jan");

        //获取所有的数组
        List<String> sections = config.getSections();
        // Every key of every section in the jan config is read as a JSON array of strings, and the
        // items are gathered here. Absent or empty values are skipped, and text that fails to
        // parse is skipped after its stack trace is printed.
        List<String> listSecond = new ArrayList<>();
        for (String section : sections) {
            List<String> list = config.getSectionKeys(section);
            for (String key : list) {
                Pair<Boolean, String> value = config.getValue(section, key, "");
                if (value.getFirst() && !TextUtils.isEmpty(value.getSecond())) {
                    try {
                        listSecond.addAll(new Gson().fromJson(value.getSecond(), new TypeToken<List<String>>() {
                        }.getType()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        //策略名字全部都是小写
        List<String> tmp = configStrategy.getSections();
        tmp.addAll(configFunc.getSections());
        tmp.addAll(listSecond);
        // The candidates are the section names of jan_strategy and jan_function plus the gathered
        // items. The match ignores case, so "MA" counts as a duplicate of "ma".
        String lowerName = name.toLowerCase();
        for (String str : tmp) {
            str = str.toLowerCase();
            if (lowerName.equalsIgnoreCase(str)) {
                return true;
            }
        }

        return false;
    }

    /*
     *false----------不合法----------------true
     */
    public boolean checkNameIsValid() {
        return !TextUtils.isEmpty(name) && isValidWithMinLength(name);
    }

    public boolean isValidWithMinLength(String strName) {
        if (strName == null) {
            return false;
        }
        // The first character may be anything but an ASCII digit; the rest must be letters, digits
        // or CJK ideographs from U+4E00 to U+9FA5. So "ma5" passes and "5ma" fails, and an empty
        // string fails because the first character is required.
        String regex = "^[^0-9][a-zA-Z0-9\\u4e00-\\u9fa5]*$";

        return strName.matches(regex);
    }

    public void repairData() {
        if (TextUtils.isEmpty(dftValue)) {
            dftValue = value;
        }
    }
}
