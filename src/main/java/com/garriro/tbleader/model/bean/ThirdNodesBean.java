/*
 * A plain holder for four strings (Code, Description, Nodes, Leaf), with getters, setters and a
 * toString. No value is parsed or checked, so any of the four may be null.
 */
package com.garriro.tbleader.model.bean;

public class ThirdNodesBean {
    private String Code;
    private String Description;
    /**
     * Nodes and Leaf are kept as raw Strings, so any structure inside them is for callers to
     * interpret.
     */
    private String Nodes;
    private String Leaf;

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

    public String getNodes() {
        return Nodes;
    }

    public void setNodes(String nodes) {
        Nodes = nodes;
    }

    public String getLeaf() {
        return Leaf;
    }

    public void setLeaf(String leaf) {
        Leaf = leaf;
    }

    @Override
    public String toString() {
        return "ThirdNodesBean{" +
                "Code='" + Code + '\'' +
                ", Description='" + Description + '\'' +
                ", Nodes='" + Nodes + '\'' +
                ", Leaf='" + Leaf + '\'' +
                '}';
    }
}
