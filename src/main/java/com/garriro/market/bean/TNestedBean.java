/*
 * Tree node with a Code and a name, whose Nodes list holds children of the same type; nested
 * levels are reached through getNodes(), which is null until set.
 */
package com.garriro.market.bean;

import java.util.List;

public class TNestedBean {
    private String Code;
    private String name;

    private List<TNestedBean> Nodes;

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

    public List<TNestedBean> getNodes() {
        return Nodes;
    }

    public void setNodes(List<TNestedBean> nodes) {
        Nodes = nodes;
    }
}
