/*
 * Checks the wiring that MainApplication.onCreate sets up under Robolectric. Timber calls reach
 * Logger sinks through the planted tree, and Logger messages and user ids reach a mocked
 * FirebaseCrashlytics. Gardatix gets a logging wrapper over the app's URLs. A local sink records
 * each entry in call order, so tests can compare priority, tag, message and throwable.
 */
package app

import android.content.pm.ApplicationInfo
import android.util.Log
import app.gardatix.config.GardatixUrlsConfigLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import gardatix.Gardatix
import log.LogSink
import log.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.anyString
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.times
import org.mockito.Mockito.verify
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

class MainApplicationTest : AppStateTest() {
    private class Entry(val priority: Int, val tag: String, val msg: String, val e: Throwable?)

    private val entries = mutableListOf<Entry>()
    private val sink = object : LogSink {
        override fun log(priority: Int, tag: String, msg: String, e: Throwable?) {
            entries += Entry(priority, tag, msg, e)
        }

        override fun setUserId(id: Long) {}
    }

    @Test
    fun timberCallsReachTheLoggerSinks() {
        Logger.sinks.add(sink)
        val error = IllegalStateException("stalled")

        Timber.tag("Player").w(error, "buffering")
        Timber.i("untagged")

        assertEquals(listOf(Log.WARN, Log.INFO), entries.map { it.priority })
        // An untagged Timber call reaches the sinks with the tag NLogTree.
        assertEquals(listOf("Player", "NLogTree"), entries.map { it.tag })
        // Only the start is checked, because more text may follow the message when a throwable is
        // passed.
        assertTrue(entries[0].msg.startsWith("buffering"))
        assertSame(error, entries[0].e)
        assertEquals("untagged", entries[1].msg)
        assertEquals(null, entries[1].e)
    }

    @Test
    fun crashlyticsGetsMessagesThrowablesAndTheFirstUserId() {
        val crashlytics = mock(FirebaseCrashlytics::class.java)
        val error = RuntimeException("failed")
        // getInstance returns the mock only inside this block, so every Logger call that must
        // reach Crashlytics is made here.
        mockStatic(FirebaseCrashlytics::class.java).use { static ->
            static.`when`<FirebaseCrashlytics> { FirebaseCrashlytics.getInstance() }.thenReturn(crashlytics)

            Logger.log(Log.ERROR, "Api", "request failed", error)
            Logger.log(Log.INFO, "Api", "request done", null)
            Logger.setUserId(-1)
            Logger.setUserId(42)
            Logger.setUserId(7)
        }

        // The logged line is priority, slash, tag, colon, message; Log.ERROR is 6 and Log.INFO is
        // 4.
        verify(crashlytics).log("6/Api: request failed")
        verify(crashlytics).log("4/Api: request done")
        verify(crashlytics).recordException(error)
        // Only the call carrying a throwable records an exception; the INFO call with null records
        // none.
        verify(crashlytics, times(1)).recordException(any())
        // Of -1, 42 and 7, only 42 reaches Crashlytics: -1 is passed over, and ids after the first
        // one taken are ignored.
        verify(crashlytics).setUserId("42")
        verify(crashlytics, times(1)).setUserId(anyString())
    }

    @Test
    fun gardatixGetsTheAppUrlsAndLogsOnlyWithDebugLogs() {
        Logger.sinks.add(sink)
        val app = RuntimeEnvironment.getApplication()
        val config = Gardatix.urlsConfig as GardatixUrlsConfigLogger

        assertEquals("http://localhost:8080/gardatix/public", config.publicUrl())
        assertEquals("http://localhost:8080/gardatix/hashes", config.hashesUrl())
        val debuggable = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // The onCreate wrapper logs once per lookup only when the app is debuggable, so the two
        // lookups give 2 entries, else 0.
        assertEquals(if (debuggable) 2 else 0, entries.size)

        entries.clear()
        val delegate = object : Gardatix.UrlsConfig {
            override fun publicUrl() = "http://localhost/public"

            override fun hashesUrl() = "http://localhost/hashes"
        }
        assertEquals("http://localhost/public", GardatixUrlsConfigLogger(delegate).publicUrl())
        assertTrue(entries.isEmpty())

        val logging = GardatixUrlsConfigLogger(delegate, debugLogs = true)
        assertEquals("http://localhost/public", logging.publicUrl())
        assertEquals("http://localhost/hashes", logging.hashesUrl())
        // Each lookup logs one DEBUG line tagged with the wrapper's class name; the hashes lookup
        // is labelled getHashesUrl, not hashesUrl.
        assertEquals(
            listOf(
                "GardatixUrlsConfigLogger: [publicUrl] value: http://localhost/public",
                "GardatixUrlsConfigLogger: [getHashesUrl] value: http://localhost/hashes"
            ),
            entries.map { "${it.tag}: ${it.msg}" }
        )
        assertTrue(entries.all { it.priority == Log.DEBUG })
    }
}
