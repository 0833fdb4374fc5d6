/*
 * Wraps a single SymbolDiagnodeData under the field data, which is null until set.
 */
package com.garriro.tbleader.model.bean;

public class SymbolDiagnoseContent {
    private SymbolDiagnodeData data;

    public SymbolDiagnodeData getData() {
        return data;
    }

    public void setData(SymbolDiagnodeData data) {
        this.data = data;
    }
}
