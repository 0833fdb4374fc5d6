/*
 * Describes one node of a code tree with a code, a description and a Leaf marker, and holds its
 * children as ThirdNodesBean items. Leaf is kept as text rather than a boolean, and getNodes
 * returns the stored list reference itself.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class SecondNodesBean {
    private String Code;
    private String Description;
    private String Leaf;
    private List<ThirdNodesBean> Nodes;

    public String getCode() {
        return Code;
    }

    public void setCode(String value) {
        this.Code = value;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String value) {
        this.Description = value;
    }

    public String getLeaf() {
        return Leaf;
    }

    public void setLeaf(String value) {
        this.Leaf = value;
    }

    public List<ThirdNodesBean> getNodes() {
        return Nodes;
    }

    public void setNodes(List<ThirdNodesBean> value) {
        this.Nodes = value;
    }
}
