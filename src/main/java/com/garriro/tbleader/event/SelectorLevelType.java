/*
 * Wraps one NodeBean, fixed at construction with no setter.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.pb.NodeBean;

public class SelectorLevelType {
    private NodeBean bean;

    public NodeBean getBean() {
        return bean;
    }

    /**
     * Appends the bean's own toString, or null when no bean was given.
     */
    @Override
    public String toString() {
        return "SelectorLevelType{" +
                ", bean=" + bean +
                '}';
    }

    public SelectorLevelType(NodeBean bean) {

        this.bean = bean;
    }

}
