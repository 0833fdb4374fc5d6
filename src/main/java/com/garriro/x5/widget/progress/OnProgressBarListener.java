/*
 * Callback that receives the current amount and the maximum each time progress changes.
 */
package com.garriro.x5.widget.progress;

public interface OnProgressBarListener {


    void onProgressChange(int current, int max);

}
