/*
 * Wraps a Gardatix.UrlsConfig and forwards each URL lookup to the delegate. When debugLogs is set,
 * it logs the returned value at debug level, then returns it unchanged.
 */
package app.gardatix.config

import log.AppLog
import gardatix.Gardatix

/**
 * debugLogs defaults to false, so wrapping a config adds no log output unless it is enabled.
 */
internal class GardatixUrlsConfigLogger(
    private val delegate: Gardatix.UrlsConfig,
    private val debugLogs: Boolean = false
) : Gardatix.UrlsConfig {

    override fun publicUrl(): String {
        val value = delegate.publicUrl()

        if (debugLogs) {
            AppLog.debug(TAG, "[publicUrl] value: %s", value)
        }
        return value
    }

    override fun hashesUrl(): String {
        val value = delegate.hashesUrl()

        if (debugLogs) {
            AppLog.debug(TAG, "[getHashesUrl] value: %s", value)
        }
        return value
    }

    private companion object {
        private const val TAG = "GardatixUrlsConfigLogger"
    }
}
