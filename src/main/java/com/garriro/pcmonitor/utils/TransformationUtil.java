/*
 * Static helpers that turn account and table-configuration data into what the table views show.
 * Order beans become table rows, configured table columns become TableTitleBean entries tagged
 * with a module type, a signed number becomes a color code, and a width code becomes a dimension
 * read from resources. The methods share no state and can be called in any order.
 */
package com.garriro.pcmonitor.utils;

import com.garriro.common.R;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.util.ResourceUtils;
import com.garriro.contract.optional.bean.TableBean;
import com.garriro.contract.optional.bean.TableList;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.pcmonitor.bean.LeaderTraderBean;

import java.util.ArrayList;
import java.util.List;

public class TransformationUtil {

    /**
     * Each order gives one row, with the local order id as id, the user code as account and the
     * code name as name; rows keep the input order.
     */
    public static List<TableData> orderToTable(List<LeaderTraderBean> leaderOrders, List<TableTitleBean> titles){
        List<TableData> tableData = new ArrayList<>();
        // Null or empty input yields a fresh empty list, so callers never get null.
        if(null == leaderOrders || leaderOrders.isEmpty())
            return new ArrayList<>();
        for(LeaderTraderBean leaderTraderBean:leaderOrders){
            TableData table = new TableData();
            table.setId(leaderTraderBean.getLocalOrderId());
            table.setAccount(leaderTraderBean.getUserCode());
            table.setName(leaderTraderBean.getCodeName());
            List<ExcelBean> excelBeans = new ArrayList<>();

            for(TableTitleBean tableTitleBean:titles){
            }
            tableData.add(table);
        }
        return tableData;
    }

    /**
     * Copies each configured column field by field and stamps every entry with the same
     * moduleType; tableList and its table list must be non-null.
     */
    public static List<TableTitleBean> getTableTitleBeans(TableList tableList, int moduleType) {
        List<TableBean> tableBeans = tableList.getTables();
        List<TableTitleBean> tableTitleBeanList = new ArrayList<>();
        for(TableBean tableBean:tableBeans){
            TableTitleBean tableTitleBean = new TableTitleBean();
            tableTitleBean.setNameId(tableBean.getNameId());
            tableTitleBean.setName(tableBean.getName());
            tableTitleBean.setSortIndex(tableBean.getSortIndex());
            tableTitleBean.setCanSort(tableBean.isCanSort());
            tableTitleBean.setIsAdd(tableBean.isAdd());
            tableTitleBean.setType(moduleType);
            tableTitleBean.setFromType(tableBean.getFromType());
            tableTitleBean.setValueType(tableBean.getValueType());
            tableTitleBean.setTopicName(tableBean.getTopicName());
            tableTitleBean.setWidthType(tableBean.getWithType());
            tableTitleBeanList.add(tableTitleBean);
        }
        return tableTitleBeanList;
    }

    public static int getColorType(int colorType, Double value){
        // Only a colorType of 0 is recomputed, using a dead band of ±0.0001: 0.5 gives 1, 0.00005
        // gives 3 and -0.5 gives 2. Any other colorType is returned unchanged, and value must be
        // non-null here because it is unboxed.
        if(colorType == 0){
            if(value > 0.0001){
                colorType =1;
            }else if(value <= 0.0001 && value >= -0.0001){
                colorType = 3;
            }else {
                colorType = 2;
            }
        }
        return colorType;
    }

    /**
     * Code 1 selects the small width, 2 the big one, and any other code falls back to the normal
     * width.
     */
    public static int getWidth(int type) {
        int width;
        if (type == 1) {
            width = ResourceUtils.getDimenInt(R.dimen.table_content_width_small);
        } else if (type == 2) {
            width = ResourceUtils.getDimenInt(R.dimen.table_content_width_big);
        } else {
            width = ResourceUtils.getDimenInt(R.dimen.table_content_width_normal);
        }
        return width;
    }

}
