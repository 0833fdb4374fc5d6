/*
 * Mirrors the reply's nesting of content, then data, then five sections, each left as an untyped
 * Object. No field has a setter, so decoding is the only thing that fills them.
 */
package com.garriro.tbleader.network.response;

/**
 * Diagnosis of one futures symbol (/q/futures/symbol_diagnose): content.data holds five sections,
 * kept as Gson decoded them.
 */
public class SymbolDiagnoseResult {
    /**
     * Null when the reply had no content, so check it before calling getData.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        /**
         * The same applies one level down: a missing data object leaves this null, and a missing
         * section leaves that getter returning null.
         */
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        private Object diag_cate;
        private Object turnover_flow;
        private Object main_long_short;
        private Object pos_flow;
        private Object main_rise_range;

        public Object getDiag_cate() {
            return diag_cate;
        }

        public Object getTurnover_flow() {
            return turnover_flow;
        }

        public Object getMain_long_short() {
            return main_long_short;
        }

        public Object getPos_flow() {
            return pos_flow;
        }

        public Object getMain_rise_range() {
            return main_rise_range;
        }
    }
}
