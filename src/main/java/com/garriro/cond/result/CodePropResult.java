/*
 * Response wrapper that adds one CodePropContent payload to the fields of BaseResponseResult.
 */
package com.garriro.cond.result;

import com.garriro.common.model.response.json.BaseResponseResult;

public class CodePropResult extends BaseResponseResult {
    private CodePropContent content;

    public CodePropContent getContent() {
        return content;
    }

    public void setContent(CodePropContent content) {
        this.content = content;
    }
}
