/*
 * Runs once when the process starts and sets up three things in order. It initializes Firebase,
 * then sends Logger messages to Crashlytics and Timber calls through TimberNLogTree. Last, it
 * gives Gardatix URLs read from string resources, wrapped so each lookup is logged only in
 * debuggable builds.
 */
package app

import android.app.Application
import android.content.pm.ApplicationInfo
import app.gardatix.config.GardatixUrlsConfigLogger
import app.logging.CrashlyticsLogger
import app.logging.TimberNLogTree
import com.cylara.app.R
import com.google.firebase.FirebaseApp
import gardatix.Gardatix
import log.Logger
import timber.log.Timber

/**
 * The app's start: sets up logging, Firebase (and so Crashlytics) and Gardatix's URL config.
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        Logger.sinks.add(CrashlyticsLogger())
        Timber.plant(TimberNLogTree())

        val urlsConfig = object : Gardatix.UrlsConfig {
            override fun publicUrl(): String = getString(R.string.gardatix_public_url)

            override fun hashesUrl(): String = getString(R.string.gardatix_hashes_url)
        }
        // Kotlin's infix and binds tighter than !=, so this reads as (flags and FLAG_DEBUGGABLE)
        // != 0.
        val debuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        Gardatix.urlsConfig = GardatixUrlsConfigLogger(urlsConfig, debugLogs = debuggable)
    }
}
