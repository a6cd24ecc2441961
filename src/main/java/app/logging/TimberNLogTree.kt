/*
 * Routes every Timber log call into Logger.log, using the tag NLogTree when Timber supplies no
 * tag.
 */
package app.logging

import log.Logger
import timber.log.Timber

internal class TimberNLogTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Logger.log(
            priority,
            tag ?: "NLogTree",
            message,
            t
        )
    }
}
