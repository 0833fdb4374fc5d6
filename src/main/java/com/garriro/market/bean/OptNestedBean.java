/*
 * Tree node with a Code, a name and a cateexch string, whose Nodes list holds children of the same
 * type, so a hierarchy of any depth nests through getNodes(). Nodes stays null until setNodes is
 * called.
 */
package com.garriro.market.bean;

import java.util.List;

public class OptNestedBean {
    private String Code;
    private String name;
    private String cateexch;

    private List<OptNestedBean> Nodes;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCateexch() {
        return cateexch;
    }

    public void setCateexch(String cateexch) {
        this.cateexch = cateexch;
    }

    public List<OptNestedBean> getNodes() {
        return Nodes;
    }

    public void setNodes(List<OptNestedBean> nodes) {
        Nodes = nodes;
    }
}
