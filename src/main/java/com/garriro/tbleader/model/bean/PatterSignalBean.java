/*
 * Has the same shape as PatterEntrustBean: a PatternOrder header holding a pattern and a code,
 * plus a list of rows. Here the rows are PatterSignalDataBean, and the header's Code field needs
 * no name mapping.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class PatterSignalBean {

    private PatternOrderBean PatternOrder;
    private List<PatterSignalDataBean> Data;

    public PatternOrderBean getPatternOrder() {
        return PatternOrder;
    }

    public void setPatternOrder(PatternOrderBean patternOrder) {
        PatternOrder = patternOrder;
    }

    public List<PatterSignalDataBean> getData() {
        return Data;
    }

    public void setData(List<PatterSignalDataBean> data) {
        Data = data;
    }

    /**
     * This header type is separate from PatterEntrustBean.PatternOrderBean, so one cannot be
     * passed where the other is expected.
     */
    public static class PatternOrderBean {

        private String Pattern;
        private String Code;

        public String getPattern() {
            return Pattern;
        }

        public void setPattern(String pattern) {
            Pattern = pattern;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }
    }
}
