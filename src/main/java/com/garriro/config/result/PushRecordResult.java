package com.garriro.config.result;

import com.garriro.common.model.response.json.BaseResponseResult;

//信息状况查询(分页)
public class PushRecordResult extends BaseResponseResult<PushRecordBean, RecordContentBean> {

}
