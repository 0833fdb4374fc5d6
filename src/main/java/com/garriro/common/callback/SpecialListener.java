/*
 * Callback taking either a position or a numeric code, one method each.
 */
package com.garriro.common.callback;

public interface SpecialListener {
    void specialCode(int position);
    void specialNumCode(int code);
}
