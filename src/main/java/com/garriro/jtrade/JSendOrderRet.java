/*
 * Holds a send-order result: a status that starts out as a fresh empty object, and an
 * order-response array that stays null until it is set.
 */
package com.garriro.jtrade;

import com.garriro.jcommon.JResultStatus;

public class JSendOrderRet {
    public JResultStatus status = new JResultStatus();
    public JOrderRsp[] ordRsps = null;

    public void setResultStatus(JResultStatus status) {
        this.status = status;
    }

    public void setOrderRsps(JOrderRsp[] ordRsps) {
        this.ordRsps = ordRsps;
    }
}
