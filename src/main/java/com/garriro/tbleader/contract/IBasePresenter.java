/*
 * Lifecycle callbacks that a presenter receives from the view that owns it.
 */
package com.garriro.tbleader.contract;

public interface IBasePresenter {
    /**
     * 初始化
     */
    void onCreate();

    /**
     * 销毁
     */
    void onDestroy();

    /**
     * 开始
     */
    void onStart();

    /**
     * 停止
     */
    void onStop();
}
