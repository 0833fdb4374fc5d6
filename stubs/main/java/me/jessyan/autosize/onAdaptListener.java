// Stand-in for AndroidAutoSize (me.jessyan.autosize): callback around the adaptation of a screen.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
