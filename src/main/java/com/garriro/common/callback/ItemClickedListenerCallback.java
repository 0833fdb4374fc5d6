/*
 * Generic callback handed the element of type T that was clicked.
 */
package com.garriro.common.callback;

public interface ItemClickedListenerCallback<T> {
    void onItemClicked(T element);
}
