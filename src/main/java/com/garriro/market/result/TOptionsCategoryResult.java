package com.garriro.market.result;

import com.garriro.common.model.response.json.BaseResponseResult;
import com.garriro.market.bean.TNestedBean;

/**
 * Answer of q/indicator/options/category_list: the option category tree (exchanges, then their
 * option products) in content.data.
 */
public class TOptionsCategoryResult extends BaseResponseResult {
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private TNestedBean data;

        public TNestedBean getData() {
            return data;
        }

        public void setData(TNestedBean data) {
            this.data = data;
        }
    }
}
