/*
 * Extends BaseResponseResult with a TradeCateQryContent payload and an option flag that starts as
 * false. The content field is declared after its accessors but works like any other field.
 */
package com.garriro.common.model.response.json;

public class TradeCateQryResult extends BaseResponseResult {
    private boolean option = false;

    public TradeCateQryContent getContent() {
        return content;
    }

    public void setContent(TradeCateQryContent content) {
        this.content = content;
    }

    private TradeCateQryContent content;

    public boolean isOption() {
        return option;
    }

    public void setOption(boolean option) {
        this.option = option;
    }
}
