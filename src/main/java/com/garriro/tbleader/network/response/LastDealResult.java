package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.DealListsBean;

import java.util.List;

/**
 * The latest deals of one contract (hashCode is the requested code); isNew tells a refresh of the
 * newest deals from a page of older ones.
 */
public class LastDealResult {
    private List<DealListsBean> dealLists;
    private boolean isNew;
    private String hashCode;

    public List<DealListsBean> getDealLists() {
        return dealLists;
    }

    public void setDealLists(List<DealListsBean> dealLists) {
        this.dealLists = dealLists;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
