/*
 * Callback with one method, filterChanged, which takes no arguments and carries no payload.
 */
package com.garriro.pcmonitor.callback;

public interface IFilterCallBack {
    void filterChanged();
}
