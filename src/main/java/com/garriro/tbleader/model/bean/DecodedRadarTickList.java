/*
 * Wraps the ticks decoded for a radar request together with an error message and a paging flag,
 * each with plain accessors.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

/**
 * 雷达图请求tick的返回实体JavaBean
 */

public class DecodedRadarTickList {

    private List<TickBean> ticks;
    private String errorMsg;//errorMsg为""，表示成功，否则表示出错
    private boolean isPage;//为翻页数据

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isPage() {
        return isPage;
    }

    public void setPage(boolean page) {
        isPage = page;
    }

    /**
     * Only ticks is set here. errorMsg stays null, not the empty success string, until setErrorMsg
     * is called.
     */
    public DecodedRadarTickList(List<TickBean> ticks){
        this.ticks = ticks;
    }

    public List<TickBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TickBean> ticks) {
        this.ticks = ticks;
    }
}
