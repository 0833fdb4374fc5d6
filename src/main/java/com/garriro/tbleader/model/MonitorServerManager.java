/*
 * Holds the monitor service's base address and its endpoint paths, each formed by putting TB in
 * front of a script name. getMonitorBaseAddress returns only the base, through the shared
 * instance. The path constants have no leading slash, and the base ends with one.
 */
package com.garriro.tbleader.model;

public class MonitorServerManager {

    public static final String TB_ASSISTANT_HTTP = "http://monitor.example/";
    public static final String TB = "LHY/TB/";
    /**
     * Resolves to "LHY/TB/GetMonitor.php".
     */
    public static final String GET_MONITOR = TB + "GetMonitor.php";
    public static final String UPDATE_NOTICE_STATE = TB + "UpdateNoticeState.php";
    public static final String GET_NOTICE = TB + "GetNotice.php";
    public static final String GET_TRADE_LOG = TB + "GetTradeLog.php";
    public static final String UPDATE_GT_ID = TB + "UpdateGtId.php";
    public static final String DEL_ALL_NOTICE = TB + "DelAllNotice";
    public static final String UPDATE_ALL_READ = TB + "UpdateAllNoticeRead";

    private MonitorServerManager() {}

    private static final class MonitorServerManagerHolder {
        public static MonitorServerManager manager = new MonitorServerManager();
    }

    public static MonitorServerManager getInstance() {
        return MonitorServerManagerHolder.manager;
    }

    public String getMonitorBaseAddress(){
        return TB_ASSISTANT_HTTP;
    }
}
