/*
 * Holds a list of transfer serial records together with a shared result status for one query
 * answer. The list is kept by reference, not copied.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.common.model.ResultField;
import com.garriro.tbleader.ctp.field.TransferSerialField;

import java.util.List;

public class TransferSerialRecordResult {

    /**
     * Null until set; null and an empty list remain different states.
     */
    private List<TransferSerialField> serialFields;
    private ResultField resultField;

    /**
     * A standard list prints each element in brackets, such as "[a, b]", so a long list gives long
     * output.
     */
    @Override
    public String toString() {
        return "TransferSerialRecordResult{" +
                "serialFields=" + serialFields +
                ", resultField=" + resultField +
                '}';
    }

    public List<TransferSerialField> getSerialFields() {
        return serialFields;
    }

    public void setSerialFields(List<TransferSerialField> serialFields) {
        this.serialFields = serialFields;
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
