package com.garriro.common.model.response.json;

import java.util.List;

/**
 * Time and sales of a contract (q/quote/get_json_hist, type DealList): the deals in content.data,
 * newest first. isNew and hashCode are not sent; the caller stamps whether it asked for the latest
 * page or an older one, and for which contract.
 */
public class LastDealResult extends BaseResponseResult {
    private Content content;
    private boolean isNew;
    private long hashCode;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public static class Content {
        private List<DealListBean> data;

        public List<DealListBean> getData() {
            return data;
        }

        public void setData(List<DealListBean> data) {
            this.data = data;
        }
    }
}
