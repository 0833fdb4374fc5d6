/*
 * Callback invoked to bring navigation back to the first fragment.
 */
package com.garriro.tbleader.Callback;

public interface OnBackToFirstListener {
    void onBackToFirstFragment();
}
