/*
 * Wraps a single account-query payload with no status object; the field stays null until the
 * setter runs.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.QueryAccountField;

public class QueryAccountFieldResult {
    private QueryAccountField field;

    public QueryAccountField getField() {
        return field;
    }

    public void setField(QueryAccountField field) {
        this.field = field;
    }

    /**
     * Renders the payload through its own toString, or as "null" when it is unset.
     */
    @Override
    public String toString() {
        return "QueryAccountFieldResult{" +
                "field=" + field +
                '}';
    }
}
