/*
 * Extends the envelope as a raw type, so its data and datas are untyped. The bars are read only
 * from content, and content or its data list stay null when the reply leaves them out.
 */
package com.garriro.common.model.response.json;

import java.util.List;

/**
 * K-line history (q/quote/get_json_hist): the bars in content.data.
 */
public class KLineResult extends BaseResponseResult {
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private List<CandleBean> data;

        public List<CandleBean> getData() {
            return data;
        }

        public void setData(List<CandleBean> data) {
            this.data = data;
        }
    }
}
