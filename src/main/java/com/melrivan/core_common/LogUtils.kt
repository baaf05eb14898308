/*
 * Each logger joins its arguments with single spaces, a null shown as null, and prints one Log
 * line at its priority under config.globalTag, or under the given tag for dTag.
 */
package com.melrivan.core_common

import android.util.Log

/**
 * Logging through android.util.Log, switched on and off by [config].logSwitch.
 */
object LogUtils {

    class Config {
        var logSwitch = true
        var globalTag = "LogUtils"
    }

    @JvmStatic
    val config = Config()

    @JvmStatic
    fun v(vararg contents: Any?) = log(Log.VERBOSE, config.globalTag, contents)

    @JvmStatic
    fun d(vararg contents: Any?) = log(Log.DEBUG, config.globalTag, contents)

    @JvmStatic
    fun i(vararg contents: Any?) = log(Log.INFO, config.globalTag, contents)

    @JvmStatic
    fun e(vararg contents: Any?) = log(Log.ERROR, config.globalTag, contents)

    @JvmStatic
    fun dTag(tag: String, vararg contents: Any?) = log(Log.DEBUG, tag, contents)

    private fun log(priority: Int, tag: String, contents: Array<out Any?>) {
        // Checked on every call, so flipping logSwitch takes effect for the very next line.
        if (!config.logSwitch) return
        Log.println(priority, tag, contents.joinToString(" ") { it.toString() })
    }
}
