/*
 * Holds the push registration id that requestPushMessageKind serializes as its query body.
 */
package com.garriro.config.body;

//信息概要（包含分类）查询
public class PushMessageKindBody {
    private String reg_id;

    public PushMessageKindBody(String reg_id) {
        this.reg_id = reg_id;
    }
}
