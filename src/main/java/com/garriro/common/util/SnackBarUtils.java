package com.garriro.common.util;

import android.text.TextUtils;
import android.view.View;

import com.garriro.common.callback.SnackCallBack;
import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbars with an optional action: the callback hears when the bar is shown and when its
 * action is tapped.
 */
public class SnackBarUtils {

    public static void showSnackBar(View view, String message, int duration, String actionText, SnackCallBack callBack) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.setAction(actionText, v -> {
                if (callBack != null) {
                    callBack.snackAction();
                }
            });
        }
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar sb) {
                if (callBack != null) {
                    callBack.snackBarShow();
                }
            }
        });
        snackbar.show();
    }
}
