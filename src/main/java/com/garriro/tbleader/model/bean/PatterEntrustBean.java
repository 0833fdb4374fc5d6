/*
 * Wraps a reply made of one PatternOrder header, which holds a pattern and a code, and a list of
 * PatterEntrustDataBean rows. The class has only getters and setters; the list is returned by
 * reference and is null until set.
 */
package com.garriro.tbleader.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatterEntrustBean {

    private PatternOrderBean PatternOrder;
    private List<PatterEntrustDataBean> Data;

    public PatternOrderBean getPatternOrder() {
        return PatternOrder;
    }

    public void setPatternOrder(PatternOrderBean patternOrder) {
        PatternOrder = patternOrder;
    }

    public List<PatterEntrustDataBean> getData() {
        return Data;
    }

    public void setData(List<PatterEntrustDataBean> data) {
        Data = data;
    }

    public static class PatternOrderBean {

        private String Pattern;
        /**
         * Gson maps the JSON key "Code" onto CodeX, so the JSON keeps "Code" while the field and
         * its accessors carry the X suffix.
         */
        @SerializedName("Code")
        private String CodeX;

        public String getPattern() {
            return Pattern;
        }

        public void setPattern(String pattern) {
            Pattern = pattern;
        }

        public String getCodeX() {
            return CodeX;
        }

        public void setCodeX(String codeX) {
            CodeX = codeX;
        }
    }
}
