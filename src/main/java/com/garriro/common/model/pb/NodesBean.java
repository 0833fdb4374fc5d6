package com.garriro.common.model.pb;

import java.io.Serializable;
import java.util.List;

/**
 * A second-level node of the market group tree: its code and name, its leaf nodes, and, once
 * placed in the group list, the code and name of its parent group and whether it is selected.
 */
public class NodesBean implements Serializable {
    private String Code;
    private String name;
    private List<NodeBean> Nodes;
    private String parentCode;
    private String parentName;
    private boolean isSelected;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NodeBean> getNodes() {
        return Nodes;
    }

    public void setNodes(List<NodeBean> nodes) {
        this.Nodes = nodes;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "NodesBean{" +
                "Code='" + Code + '\'' +
                ", name='" + name + '\'' +
                ", Nodes=" + Nodes +
                '}';
    }
}
