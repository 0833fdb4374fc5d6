package com.garriro.tbleader.contract;

import android.content.Intent;

/**
 * Common screen operations a presenter calls; getIntent and setResult match the Activity method
 * signatures.
 */
public interface IBaseView {

    /**
     * 获取Intent数据
     * @return
     */
    Intent getIntent();

    /**
     * 显示加载进度
     * @param message
     */
    void showLoading(String message);

    /**
     * 隐藏加载进度
     */
    void hideLoading();

    /**
     * 显示toast
     * @param message
     */
    void showToast(String message);

    /**
     * 显示AlertDialog
     * @param message
     */
    void showAlertDialog(String message);

    void finishSelf();

    void setResult(int resultCode, Intent data);

}
