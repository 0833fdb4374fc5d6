/*
 * Generic callback that receives the data item of a clicked entry.
 */
package com.garriro.tbleader.Callback;

public interface ItemClickedListenerCallback<T> {
    void onItemClicked(T data);
}
