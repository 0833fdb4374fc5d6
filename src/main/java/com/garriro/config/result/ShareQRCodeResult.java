package com.garriro.config.result;

/**
 * Reply of the resource share-code request: code 200 with a ShareQRDataBean.
 */
public class ShareQRCodeResult extends BaseResponseResult<ShareQRDataBean, Object> {
}
