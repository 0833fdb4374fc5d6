/*
 * Holds a list of position entries and stores and returns it by reference.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.PositionField;

import java.util.List;

public class CombinePositionResult {
    /**
     * Null until set; the class treats null and an empty list as separate states and does not
     * normalize them.
     */
    private List<PositionField> combinePositionFields;

    public List<PositionField> getCombinePositionFields() {
        return combinePositionFields;
    }

    public void setCombinePositionFields(List<PositionField> combinePositionFields) {
        this.combinePositionFields = combinePositionFields;
    }
}
