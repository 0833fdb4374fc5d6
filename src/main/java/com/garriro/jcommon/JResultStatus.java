/*
 * Java handle on a native result status, created through JniTradeService, that carries a number
 * and a note. Each setter and getter forwards the stored address to a native call. delete frees
 * the native object once and only when this handle allocated it, and finalize calls delete.
 */
package com.garriro.jcommon;

import com.garriro.jtrade.JniTradeService;

public class JResultStatus {

    private transient long raw;
    protected transient boolean rawOwn;

    public JResultStatus() {
        this(JniTradeService.newResultStatus(), true);
    }

    protected JResultStatus(long address, boolean ownMemory) {
        raw = address;
        rawOwn = ownMemory;
    }

    public long getRaw(){
        return raw;
    }

    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniTradeService.deleteResultStatus(raw);
            }
            raw = 0;
        }
    }


    public void setNo(int no)
    {
        JniTradeService.setResultStatusNo(raw,no);
    }

    public int getNo()
    {
        return JniTradeService.getResultStatusNo(raw);
    }

    public void setNote(String note)
    {
        JniTradeService.setResultStatusNote(raw, note);
    }

    public String getNote()
    {
        return JniTradeService.getResultStatusNote(raw);
    }
}
