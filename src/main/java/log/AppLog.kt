/*
 * Formats the message with String.format and sends it to Logger at DEBUG priority, with no
 * throwable.
 */
package log

import android.util.Log

object AppLog {
    fun debug(tag: String, format: String, vararg args: Any?) {
        Logger.log(Log.DEBUG, tag, String.format(format, *args), null)
    }
}
