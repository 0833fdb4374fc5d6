/*
 * Holds the Context and view object a presenter is built with, and offers empty onCreate and
 * onDestroy hooks for subclasses.
 */
package com.garriro.tbleader.base;

import android.content.Context;

public class BasePresenter<T> {
    protected Context mContext;
    protected T mView;

    public BasePresenter(Context pContext, T pView) {
        mContext = pContext;
        mView = pView;
    }

    /**
     * 依附的View创建时，调用此方法
     */
    public void onCreate() {

    }

    /**
     * 依附的View销毁时，调用此方法
     */
    public void onDestroy() {
    }
}
