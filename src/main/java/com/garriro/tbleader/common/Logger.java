/*
 * Thin facade over XLogger with verbose, debug, info, warn and error levels. Each level has four
 * overloads: two use the fixed TAG and two take a caller-supplied tag, each with or without a
 * Throwable. Every method forwards its arguments unchanged.
 */
package com.garriro.tbleader.common;

import com.garriro.common.util.XLogger;

public class Logger {
    /**
     * Default tag for the overloads that take no tag argument, shared by all five levels.
     */
    public static final String TAG = "Tb>>";

    /**
     * A single String is always the message; the tag is TAG.
     */
    public static void v(String msg) {
        XLogger.v(TAG, msg);
    }

    public static void v(String msg, Throwable tr) {
        XLogger.v(TAG, msg, tr);
    }

    /**
     * With two Strings the first is the tag and the second the message, so swapping them logs the
     * text under the wrong tag.
     */
    public static void v(String tag, String msg) {
        XLogger.v(tag, msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        XLogger.v(tag, msg, tr);
    }

    public static void d(String msg) {
        XLogger.d(TAG, msg);
    }

    public static void d(String msg, Throwable tr) {
        XLogger.d(TAG, msg, tr);
    }

    public static void d(String tag, String msg) {
        XLogger.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        XLogger.d(tag, msg, tr);
    }

    public static void i(String msg) {
        XLogger.i(TAG, msg);
    }

    public static void i(String msg, Throwable tr) {
        XLogger.i(TAG, msg, tr);
    }

    public static void i(String tag, String msg) {
        XLogger.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        XLogger.i(tag, msg, tr);
    }

    public static void w(String msg) {
        XLogger.w(TAG, msg);
    }

    public static void w(String msg, Throwable tr) {
        XLogger.w(TAG, msg, tr);
    }

    public static void w(String tag, String msg) {
        XLogger.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        XLogger.w(tag, msg, tr);
    }

    public static void e(String msg) {
        XLogger.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        XLogger.e(TAG, msg, tr);
    }

    public static void e(String tag, String msg) {
        XLogger.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        XLogger.e(tag, msg, tr);
    }
}
