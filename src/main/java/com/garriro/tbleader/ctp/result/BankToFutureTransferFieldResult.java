/*
 * Wraps a single transfer payload with no result status, unlike most classes beside it. The setter
 * keeps the given reference and the getter returns it.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.TransferField;

public class BankToFutureTransferFieldResult {

    private TransferField transferField;

    public TransferField getTransferField() {
        return transferField;
    }

    public void setTransferField(TransferField transferField) {
        this.transferField = transferField;
    }

    /**
     * A fresh instance prints "BankToFutureTransferFieldResult{transferField=null}".
     */
    @Override
    public String toString() {
        return "BankToFutureTransferFieldResult{" +
                "transferField=" + transferField +
                '}';
    }
}
