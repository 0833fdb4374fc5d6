/*
 * Adds an IndustryNodeContent payload to the fields inherited from BaseResponseResult, exposed
 * through a plain getter and setter.
 */
package com.garriro.common.model.response.json;

public class IndustryNodeResult extends BaseResponseResult {
    private IndustryNodeContent content;

    public IndustryNodeContent getContent() {
        return content;
    }

    public void setContent(IndustryNodeContent content) {
        this.content = content;
    }

}
