/*
 * Sends each app log entry to Firebase Crashlytics as a breadcrumb line of the form priority/tag:
 * message. Any attached throwable is also recorded as a non-fatal exception.
 */
package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import log.LogSink

internal class CrashlyticsLogger : LogSink {
    private var userIdSet: Boolean = false

    override fun log(priority: Int, tag: String, msg: String, e: Throwable?) {
        FirebaseCrashlytics.getInstance().log("$priority/$tag: $msg")
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun setUserId(id: Long) {
        // The id is set at most once per instance. A value of -1 is ignored and does not use up
        // that single call.
        if (!userIdSet && id != -1L) {
            FirebaseCrashlytics.getInstance().setUserId(id.toString())
            userIdSet = true
        }
    }
}
