package com.garriro.config.result;

//信息状况查询(分页)
public class PushRecordResult extends BaseResponseResult<PushRecordBean, RecordContentBean> {

}
