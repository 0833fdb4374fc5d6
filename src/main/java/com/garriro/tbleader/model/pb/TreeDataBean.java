package com.garriro.tbleader.model.pb;

import java.io.Serializable;
import java.util.List;

/**
 * Describes one tree node with a code, a name, a selection flag and a list of NodesChildBean
 * children. Java serialization of a node succeeds only if every element in that list is itself
 * serializable.
 */
public class TreeDataBean implements Serializable {
    private String Code;
    private String name;
    private List<NodesChildBean> Nodes;
    /**
     * Starts false, and only isSelected and setSelected read or change it.
     */
    private boolean isSelected;


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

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

    public List<NodesChildBean> getNodes() {
        return Nodes;
    }

    public void setNodes(List<NodesChildBean> nodes) {
        Nodes = nodes;
    }
}
