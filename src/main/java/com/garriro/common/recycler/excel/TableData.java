package com.garriro.common.recycler.excel;

import java.util.List;

/**
 * One table row: its id (rows are matched by id across refreshes; "total" marks the summary
 * row), the name and optional code in the fixed left column, the cells, the index that restores
 * the default order, and row state (selected, no focus, position type for the long-press menu).
 */
public class TableData {
    private String id;
    private String name;
    private String code;
    private List<ExcelBean> contentBeans;
    private int defaultSortIndex;
    private boolean selected;
    private boolean noFocus;
    private int positionType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ExcelBean> getContentBeans() {
        return contentBeans;
    }

    public void setContentBeans(List<ExcelBean> contentBeans) {
        this.contentBeans = contentBeans;
    }

    public int getDefaultSortIndex() {
        return defaultSortIndex;
    }

    public void setDefaultSortIndex(int defaultSortIndex) {
        this.defaultSortIndex = defaultSortIndex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isNoFocus() {
        return noFocus;
    }

    public void setNoFocus(boolean noFocus) {
        this.noFocus = noFocus;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    /** The account a row belongs to (PC link tables). */
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
