/*
 * Holds a list of chart cycle codes and converts between those codes, integer indexes and Chinese
 * display labels. dftFutureBean and dftStockBean build the same eleven codes in different orders.
 * getCycleInteger and getCycleType are inverses for the eleven known codes; for example, "15M"
 * gives 8 and 8 gives "15M".
 */
package com.garriro.x5.webBean;

import java.util.ArrayList;
import java.util.List;

public class WebFutureCycleBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Each call builds a new list, so a caller that edits it does not change later defaults.
     */
    public static WebFutureCycleBean dftFutureBean(){
        WebFutureCycleBean cycleBean = new WebFutureCycleBean();
        List<String> list = new ArrayList<>();
        list.add("Sale");
        list.add("1D");
        list.add("1W");
        list.add("5M");
        list.add("15M");
        list.add("30M");
        list.add("10S");
        list.add("1M");
        list.add("1H");
        list.add("4H");
        list.add("1Mon");
        cycleBean.setList(list);
        return cycleBean;
    }

    /**
     * Uses the same eleven codes as dftFutureBean, but "1Mon" comes fourth and "5M" ninth. The
     * order of the list is the only difference.
     */
    public static WebFutureCycleBean dftStockBean(){
        WebFutureCycleBean cycleBean = new WebFutureCycleBean();
        List<String> list = new ArrayList<>();
        list.add("Sale");
        list.add("1D");
        list.add("1W");
        list.add("1Mon");
        list.add("15M");
        list.add("30M");
        list.add("10S");
        list.add("1M");
        list.add("5M");
        list.add("1H");
        list.add("4H");
        cycleBean.setList(list);
        return cycleBean;
    }

    public static Integer getCycleInteger(String cycle){
        // A null cycle throws NullPointerException from the string switch. Any unknown code falls
        // through to default and maps to 0.
        switch (cycle){
            case "Sale":
            // default shares the "Sale" branch, so from the result alone an unrecognised code
            // cannot be told apart from "Sale".
            default:
                return 0;

            case "1D":
                return 1;

            case "1W":
                return 2;

            case "1Mon":
                return 3;

            case "30M":
                return 4;

            case "10S":
                return 5;

            case "1M":
                return 6;

            case "5M":
                return 7;

            case "15M":
                return 8;

            case "1H":
                return 9;

            case  "4H":
                return 10;

        }
    }

    public static String getCycleDesc(String cycle){
        // Unknown codes return an empty string, while a null code throws.
        switch (cycle){
            case "Sale":
                return "分时";

            case "1D":
                return "日线";

            case "1W":
                return "周线";

            case "1Mon":
                return "月线";

            case "30M":
                return "30分";

            case "10S":
                return "10秒";

            case "1M":
                return "1分";

            case "5M":
                return "5分";

            case "15M":
                return "15分";

            case "1H":
                return "1小时";

            case  "4H":
                return "4小时";

            default:
                return "";
        }
    }

    public static String getCycleType(int type){
        // Values outside 0 to 10 give an empty string, so getCycleInteger(getCycleType(11))
        // returns 0.
        switch (type){
            case 0:
                return "Sale";

            case 1:
                return "1D";

            case 2:
                return "1W";

            case 3:
                return "1Mon";

            case 4:
                return "30M";

            case 5:
                return "10S";

            case 6:
                return "1M";

            case 7:
                return "5M";

            case 8:
                return "15M";

            case 9:
                return "1H";

            case  10:
                return "4H";

            default:
                return "";
        }
    }

}
