package com.garriro.config.result;

//获取分类信息（包含分类）
public class PushMessageKindResult extends BaseResponseResult<Object, PushMessageKindData> {

}
