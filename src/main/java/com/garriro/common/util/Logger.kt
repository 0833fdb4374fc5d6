/*
 * Provides static logging calls that hand each message, tag and optional throwable unchanged to
 * XLogger at the matching level. Overloads without a tag fill in the shared TAG constant, and the
 * others pass the caller's tag through. @JvmStatic lets Java callers write Logger.d(...) instead
 * of Logger.Companion.d(...).
 */
package com.garriro.common.util

import com.google.gson.Gson

class Logger {

    companion object {
        /**
         * Default tag for every overload that takes no tag argument, so changing it retags all
         * such log lines.
         */
        const val TAG = "Tb>>"

        @JvmStatic
        fun v(msg: String, tr: Throwable) {
            XLogger.v(TAG, msg, tr)
        }

        @JvmStatic
        fun v(tag: String, msg: String) {
            XLogger.v(tag, msg)
        }

        @JvmStatic
        fun v(tag: String, msg: String, tr: Throwable) {
            XLogger.v(tag, msg, tr)
        }

        @JvmStatic
        fun d(msg: String) {
            XLogger.d(TAG, msg)
        }

        @JvmStatic
        fun d(msg: String, tr: Throwable) {
            XLogger.d(TAG, msg, tr)
        }

        @JvmStatic
        fun d(tag: String, msg: String) {
            XLogger.d(tag, msg)
        }

        @JvmStatic
        fun d(tag: String, msg: String, tr: Throwable) {
            XLogger.d(tag, msg, tr)
        }

        @JvmStatic
        fun i(msg: String) {
            XLogger.i(TAG, msg)
        }

        @JvmStatic
        fun i(msg: String, tr: Throwable) {
            XLogger.i(TAG, msg, tr)
        }

        @JvmStatic
        fun i(tag: String, msg: String) {
            XLogger.i(tag, msg)
        }

        /**
         * Turns data into JSON with a new Gson instance on each call and logs it at info level; a
         * null argument logs the text null, as Gson renders it.
         */
        @JvmStatic
        fun iObject(tag: String,data: Any?) {
            XLogger.i(tag, Gson().toJson(data))
        }

        @JvmStatic
        fun i(tag: String, msg: String, tr: Throwable) {
            XLogger.i(tag, msg, tr)
        }

        @JvmStatic
        fun w(msg: String) {
            XLogger.w(TAG, msg)
        }

        @JvmStatic
        fun w(msg: String, tr: Throwable) {
            XLogger.w(TAG, msg, tr)
        }

        @JvmStatic
        fun w(tag: String, msg: String) {
            XLogger.w(tag, msg)
        }

        @JvmStatic
        fun w(tag: String, msg: String, tr: Throwable) {
            XLogger.w(tag, msg, tr)
        }

        /**
         * The error overloads follow the same pattern as the other levels, and the message-only
         * and message-with-throwable forms log under TAG.
         */
        @JvmStatic
        fun e(msg: String) {
            XLogger.e(TAG, msg)
        }

        @JvmStatic
        fun e(msg: String, tr: Throwable) {
            XLogger.e(TAG, msg, tr)
        }

        @JvmStatic
        fun e(tag: String, msg: String) {
            XLogger.e(tag, msg)
        }

        @JvmStatic
        fun e(tag: String, msg: String, tr: Throwable) {
            XLogger.e(tag, msg, tr)
        }
    }

}
