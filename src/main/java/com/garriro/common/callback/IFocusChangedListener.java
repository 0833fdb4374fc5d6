/*
 * Single-method callback reporting whether a view gained or lost focus.
 */
package com.garriro.common.callback;

public interface IFocusChangedListener {

    void onFocusChange(boolean hasFocus);
}
