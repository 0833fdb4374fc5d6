package com.garriro.common.model.response.json;

import java.util.List;

/**
 * Envelope of the info-service replies: {"code":200,"msg":"", "data":{...}, "datas":[...]}.
 * Code 200 means success; msg carries the server's message otherwise. Subclasses add their own
 * payload fields (such as content).
 *
 * @param <T> type of the single "data" object
 * @param <D> element type of the "datas" list
 */
public class BaseResponseResult<T, D> {
    private int code;
    private String msg;
    private T data;
    private List<D> datas;
    private int totalCount;
    private int failedCount;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<D> getDatas() {
        return datas;
    }

    public void setDatas(List<D> datas) {
        this.datas = datas;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getFailedCount() {
        return failedCount;
    }
}
