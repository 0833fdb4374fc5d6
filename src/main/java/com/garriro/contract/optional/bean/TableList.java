package com.garriro.contract.optional.bean;

import java.util.List;

/**
 * A table definition as read from JSON: {"tables": [ ...TableBean... ]}, with this package's
 * TableBean (the PC link's table titles, TransformationUtil).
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
