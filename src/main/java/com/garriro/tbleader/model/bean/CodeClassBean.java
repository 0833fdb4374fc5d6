/*
 * Describes one node with a code, a description, a Leaf value kept as a String, and a list of
 * FirstNodesBean children; the accessors store and return each field unchanged.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class CodeClassBean {
    private String Code;
    private String Description;
    private String Leaf;
    /**
     * Stays null until setNodes is called, and the setter keeps the caller's list.
     */
    private List<FirstNodesBean> Nodes;


    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getLeaf() {
        return Leaf;
    }

    public void setLeaf(String leaf) {
        Leaf = leaf;
    }

    public List<FirstNodesBean> getNodes() {
        return Nodes;
    }

    public void setNodes(List<FirstNodesBean> nodes) {
        Nodes = nodes;
    }
}
