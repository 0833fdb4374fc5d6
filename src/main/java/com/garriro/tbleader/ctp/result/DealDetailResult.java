package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.TradeField;

import java.util.List;

/**
 * The fill (trade) rows the manager holds after a query, with the code and text of the last response (0 and
 * null when it carried no error).
 */
public class DealDetailResult {

    private List<TradeField> tradeFields;
    private int code;
    private String errorMsg;

    public List<TradeField> getTradeFields() {
        return tradeFields;
    }

    public void setTradeFields(List<TradeField> tradeFields) {
        this.tradeFields = tradeFields;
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
        return "DealDetailResult{" +
                "tradeFields=" + tradeFields +
                ", code=" + code +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
