package com.garriro.tbleader.Callback;

/**
 * Single callback that carries an integer code chosen by the caller.
 */
public interface SpecialListener {

    void specialCode(int code);

}
