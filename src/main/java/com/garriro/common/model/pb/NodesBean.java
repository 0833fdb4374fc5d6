package com.garriro.common.model.pb;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Second level of the market tree: a group (exchange, category, plate or watchlist group) with its
 * third-level entries in Nodes. parentCode is the code of the top-level node it sits under; the
 * client fills it in when the tree is read.
 */
public class NodesBean implements Serializable {
    private String Code;
    private String name;
    private List<NodeBean> Nodes;
    private boolean isSelected;
    private String parentCode;
    private String parentName;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    /** Never null: an empty name gives "-". */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "-";
        }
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    @Override
    public String toString() {
        return "NodesBean{Code='" + Code + "', name='" + name + "', Nodes=" + Nodes + ", parentCode='" + parentCode + "'}";
    }
}
