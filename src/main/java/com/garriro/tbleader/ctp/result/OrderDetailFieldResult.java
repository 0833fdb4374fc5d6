package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.OrderField;

import java.util.List;

/**
 * The order rows the manager holds after a query, with the code and text of the last response (0 and null when
 * it carried no error).
 */
public class OrderDetailFieldResult {

    private List<OrderField> orderFields;
    private int code;
    private String errorMsg;

    public List<OrderField> getOrderFields() {
        return orderFields;
    }

    public void setOrderFields(List<OrderField> orderFields) {
        this.orderFields = orderFields;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "OrderDetailFieldResult{" +
                "orderFields=" + orderFields +
                ", code=" + code +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
