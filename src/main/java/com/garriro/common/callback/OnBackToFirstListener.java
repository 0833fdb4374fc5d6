/*
 * Callback with one no-argument hook, onBackToFirstFragment, for implementers to handle.
 */
package com.garriro.common.callback;

public interface OnBackToFirstListener {
    void onBackToFirstFragment();
}
