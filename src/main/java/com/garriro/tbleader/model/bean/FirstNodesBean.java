/*
 * One node of the market filter tree. It has a code, a description, a leaf string and a list of
 * SecondNodesBean children, with plain accessors.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

/**
 * 过滤搜索的一级层级 用于显示市场
 */

public class FirstNodesBean {

    /**
     * Code : SSE
     * Description : 上海
     * Leaf : 0002_11-00_57_53
     * Nodes : []
     */

    private String Code;
    private String Description;
    private String Leaf;
    private List<SecondNodesBean> Nodes;

    public String getCode() {
        return Code;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field; without it the parameter would assign to itself.
     */
    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getLeaf() {
        return Leaf;
    }

    public void setLeaf(String Leaf) {
        this.Leaf = Leaf;
    }

    public List<SecondNodesBean> getNodes() {
        return Nodes;
    }

    public void setNodes(List<SecondNodesBean> Nodes) {
        this.Nodes = Nodes;
    }
}
