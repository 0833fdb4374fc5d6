package com.garriro.common.recycler.excel.bean;

import java.util.List;

/**
 * A table definition as read from JSON: {"tables": [ ...TableBean... ]}.
 */
public class TableList {
    private List<TableBean> tables;

    public List<TableBean> getTables() {
        return tables;
    }

    public void setTables(List<TableBean> tables) {
        this.tables = tables;
    }
}
