/*
 * Callbacks a table view raises for long clicks, plain clicks and more-button clicks on a row.
 */
package com.garriro.common.recycler.excel;

/**
 * 表格view的点击监听
 */
public interface IExcelCallBack {

    void onItemLongClicked(TableData tableData, int position);

    void onItemClicked(TableData tableData);

    void onItemMoreClicked(TableData tableData, ExcelMoreBean excelMoreBean);
}
