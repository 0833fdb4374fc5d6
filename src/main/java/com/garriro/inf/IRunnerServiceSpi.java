package com.garriro.inf;

import com.garriro.jcommon.JResultStatus;
import com.garriro.jrunner.JPlotPush;
import com.garriro.jrunner.KBarNode;

/**
 * Every callback carries the native context id first. One implementation can therefore serve
 * several contexts, but it has to route each call by that id.
 */
public interface IRunnerServiceSpi {
    /**
     * 交互状态回调接口
     * @param jContextId
     * @param jCmd
     */
    void onStatus(long jContextId, JResultStatus jCmd);

    /**
     * 绘图数据推送
     * @param jContextId
     * @param jPlots
     */
    void onPlot(long jContextId, JPlotPush[] jPlots);

    /**
     * 主图加载完成
     * @param jContextId
     */
    void onReset(long jContextId);

    /**
     * kLine包装类
     *
     * @param jcontextid
     * @param kbars
     */
    void onKLine(long jcontextid,KBarNode[] kbars);
}
