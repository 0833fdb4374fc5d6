/*
 * Pairs a transfer payload with a shared result status; it uses the same TransferField type as
 * BankToFutureTransferFieldResult but also carries the status object.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.common.model.ResultField;
import com.garriro.tbleader.ctp.field.TransferField;

public class FutureToBankTransferFieldResult {

    private TransferField transferField;
    private ResultField resultField;

    public TransferField getTransferField() {
        return transferField;
    }

    public void setTransferField(TransferField transferField) {
        this.transferField = transferField;
    }

    /**
     * Prints transferField and then resultField through their own toString methods; unset values
     * show as "null".
     */
    @Override
    public String toString() {
        return "FutureToBankTransferFieldResult{" +
                "transferField=" + transferField +
                ", resultField=" + resultField +
                '}';
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }
}
