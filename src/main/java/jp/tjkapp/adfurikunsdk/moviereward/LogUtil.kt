/*
 * Passes a tag and message to android.util.Log, with debug at debug level and debug_e at error
 * level.
 */
package jp.tjkapp.adfurikunsdk.moviereward

import android.util.Log

object LogUtil {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun debug_e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
