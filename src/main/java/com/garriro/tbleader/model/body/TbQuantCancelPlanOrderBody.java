/*
 * Holds the two values needed to cancel a plan order: an integer index and a strategy id. Both are
 * set once in the constructor, and toString prints both.
 */
package com.garriro.tbleader.model.body;

public class TbQuantCancelPlanOrderBody {

    private int index;
    private String strategyId;

    public TbQuantCancelPlanOrderBody(int index, String strategyId) {
        this.index = index;
        this.strategyId = strategyId;
    }

    @Override
    public String toString() {
        return "TbQuantCancelPlanOrderBody{" +
                "index=" + index +
                ", strategyId='" + strategyId + '\'' +
                '}';
    }
}
