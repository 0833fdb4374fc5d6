package com.garriro.common.model.response.json;

import java.util.List;

/**
 * Contracts related to a contract (q/indicator/industry/relevance_symbol): their codes in
 * content.data.list. tag is not sent; the caller stamps its request tag.
 */
public class RelevanceSymbolResult extends BaseResponseResult {
    private Content content;
    private String tag;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static class Content {
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class Data {
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
