/*
 * Callback that receives a click's int type and object and returns a String.
 */
package com.garriro.common.callback;

public interface IClickedListener {
    String onClick(int type, Object object);
}
