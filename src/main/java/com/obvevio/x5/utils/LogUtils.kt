/*
 * Logging helpers gated by LOG_ON, which is false, so every method here returns without output.
 * The tagged d, e and i forms all write through Log.d, and PST exposes the nullable-throwable form
 * to Java as a static call.
 */
package com.obvevio.x5.utils

import android.util.Log

object LogUtils {

    private const val LOG_ON = false

    fun DebugLog(message: String) {
        if (LOG_ON)
            println(message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (LOG_ON)
            Log.d(tag, message)
    }

    fun e(tag: String, message: String) {
        if (LOG_ON)
            Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        if (LOG_ON)
            Log.d(tag, message)
    }

    fun e(exception: Exception) {
        if (LOG_ON)
            exception.printStackTrace()
    }

    fun e(exception: Throwable?) {
        if (LOG_ON && exception != null)
            exception.printStackTrace()
    }

    /** Java form of e(Throwable). */
    @JvmStatic
    fun PST(exception: Throwable?) = e(exception)
}
