/*
 * Holds one instrument payload alongside a shared result status, as a plain mutable bean whose
 * setters do no validation.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.InstrumentField;
import com.garriro.common.model.ResultField;

public class InstrumentFieldResult {
    private ResultField resultField;
    private InstrumentField instrumentField;

    /**
     * Prints resultField before instrumentField, which matches field order. A fresh instance gives
     * "InstrumentFieldResult{resultField=null, instrumentField=null}".
     */
    @Override
    public String toString() {
        return "InstrumentFieldResult{" +
                "resultField=" + resultField +
                ", instrumentField=" + instrumentField +
                '}';
    }

    public ResultField getResultField() {
        return resultField;
    }

    public void setResultField(ResultField resultField) {
        this.resultField = resultField;
    }

    public InstrumentField getInstrumentField() {
        return instrumentField;
    }

    public void setInstrumentField(InstrumentField instrumentField) {
        this.instrumentField = instrumentField;
    }
}
