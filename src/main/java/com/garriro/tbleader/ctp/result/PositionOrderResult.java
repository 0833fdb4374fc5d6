/*
 * Couples one position entry with an integer order-type code whose meaning is set by callers;
 * there is no toString override.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.PositionField;

public class PositionOrderResult {
    private PositionField positionField;
    /**
     * Defaults to 0 when never set, so an explicit 0 cannot be told apart from an unset value.
     */
    private int orderType;

    public PositionField getPositionField() {
        return positionField;
    }

    public void setPositionField(PositionField positionField) {
        this.positionField = positionField;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
