/*
 * Subclasses run with the app's onCreate, and the after-hook undoes what onCreate registered
 * globally.
 */
package app

import com.google.firebase.FirebaseApp
import log.Logger
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/**
 * Robolectric starts the app anew for every test while static state lives on: this clears what
 * the start sets up, so the next test's start begins from nothing.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppStateTest {
    @After
    fun resetAppState() {
        FirebaseApp.clearInstancesForTest()
        Timber.uprootAll()
        // Each onCreate adds a CrashlyticsLogger, so without this, sinks from earlier tests would
        // keep getting messages.
        Logger.sinks.clear()
    }
}
