/*
 * Callback with two no-argument hooks, snackAction and snackBarShow, for implementers.
 */
package com.garriro.common.callback;

public interface SnackCallBack {
    void snackAction();
    void snackBarShow();
}
