/*
 * Dialog that takes its content from a layout id at construction and does not cancel on outside
 * touches.
 */
package com.garriro.user.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int res ;
    public BaseDialog(Context context, int themeResId, int res) {
        super(context, themeResId);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }
}
