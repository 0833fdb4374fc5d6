/*
 * Pairs two lists of OptionalGroupBean, one for the service side and one local, both given to the
 * constructor and replaceable by setters.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.OptionalGroupBean;

import java.util.List;

public class OptionalSyncEvent {
    private List<OptionalGroupBean> serviceGroup;
    private List<OptionalGroupBean> localGroup;

    public OptionalSyncEvent(List<OptionalGroupBean> serviceGroup, List<OptionalGroupBean> localGroup) {
        // Both lists are stored by reference, so later changes made through the caller's lists are
        // visible here, and the reverse.
        this.serviceGroup = serviceGroup;
        this.localGroup = localGroup;
    }

    public List<OptionalGroupBean> getServiceGroup() {
        return serviceGroup;
    }

    public void setServiceGroup(List<OptionalGroupBean> serviceGroup) {
        this.serviceGroup = serviceGroup;
    }

    public List<OptionalGroupBean> getLocalGroup() {
        return localGroup;
    }

    public void setLocalGroup(List<OptionalGroupBean> localGroup) {
        this.localGroup = localGroup;
    }
}
