/*
 * Wraps a list of TypeBean entries in its single Nodes field, stored and returned by reference.
 */
package com.garriro.tbleader.model.pb;

import java.util.List;

public class TypeListResult {
    private List<TypeBean> Nodes;

    public List<TypeBean> getNodes() {
        return Nodes;
    }

    public void setNodes(List<TypeBean> nodes) {
        Nodes = nodes;
    }
}
