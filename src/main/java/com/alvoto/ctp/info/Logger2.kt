package com.alvoto.ctp.info

import android.util.Log

/**
 * Log output of the terminal-information collection helpers.
 */
object Logger2 {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
