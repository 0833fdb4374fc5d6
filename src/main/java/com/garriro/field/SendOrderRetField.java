/*
 * Result holder combining a ResultStatus with a list of OrderResponseField entries; both start
 * non-null.
 */
package com.garriro.field;

import com.garriro.common.model.ResultStatus;

import java.util.LinkedList;

public class SendOrderRetField {
    public ResultStatus status = new ResultStatus();

    public LinkedList<OrderResponseField> ordRsps = new LinkedList<>();
}
