package com.garriro.config.result;

import com.garriro.common.model.response.json.BaseResponseResult;

//离线状态 上传消息 按记录返回、存root接口
public class OffLineRegResult extends BaseResponseResult<OffLineDataBean,Object> {
}
