package com.garriro.common.model.response.json;

import java.util.List;

/**
 * Answer of the contract search (q/indicator/search_code/v2): the matching contracts in
 * content.data. An empty msg means success.
 */
public class SearchMemberResult extends BaseResponseResult {
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private List<SearchBean> data;

        public List<SearchBean> getData() {
            return data;
        }

        public void setData(List<SearchBean> data) {
            this.data = data;
        }
    }
}
