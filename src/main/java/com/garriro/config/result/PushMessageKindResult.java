package com.garriro.config.result;

import com.garriro.common.model.response.json.BaseResponseResult;

//获取分类信息（包含分类）
public class PushMessageKindResult extends BaseResponseResult<Object, PushMessageKindData> {

}
