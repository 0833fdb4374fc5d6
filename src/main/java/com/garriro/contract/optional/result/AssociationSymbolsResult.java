/*
 * Models the category-contract reply as nested holders that mirror the JSON nesting: the result
 * holds content, content holds data, and data holds the contract list. Each level is a plain
 * getter/setter holder without defaults. Any level is null when the reply omits it, so callers
 * must check each one before going deeper.
 */
package com.garriro.contract.optional.result;

import com.garriro.common.model.response.json.BaseResponseResult;

import java.util.List;

/**
 * Contracts of one category on its exchanges (q/common/exch_cate_symbol_list): content.data.list,
 * one SymbolStruct per contract.
 */
public class AssociationSymbolsResult extends BaseResponseResult {
    /**
     * Null when the reply lacks a content object.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Wrapper level only. Its single field is data.
     */
    public static class Content {
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    /**
     * list is null when the reply has no list key.
     */
    public static class Data {
        private List<SymbolStruct> list;

        public List<SymbolStruct> getList() {
            return list;
        }

        public void setList(List<SymbolStruct> list) {
            this.list = list;
        }
    }

    /** One contract: its code (codeExch), name and template code ("M" marks the main contract). */
    public static class SymbolStruct {
        /**
         * Field names follow the reply's snake_case keys rather than Java naming.
         */
        private String symbol;
        private String symbol_name;
        private String template_code;
        /**
         * Primitive, so it is false until setSelected is called or the reply supplies it.
         */
        private boolean selected;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol_name() {
            return symbol_name;
        }

        public void setSymbol_name(String symbol_name) {
            this.symbol_name = symbol_name;
        }

        public String getTemplate_code() {
            return template_code;
        }

        public void setTemplate_code(String template_code) {
            this.template_code = template_code;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
