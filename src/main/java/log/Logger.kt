/*
 * Forwards every call to all registered sinks, in the order they were added.
 */
package log

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app-wide logger: every message and user id goes to each registered sink.
 */
object Logger {
    /**
     * Copy-on-write, so sinks can be added or cleared while a forward loop walks its own snapshot.
     */
    val sinks: MutableList<LogSink> = CopyOnWriteArrayList()

    fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        sinks.forEach { it.log(priority, tag, message, throwable) }
    }

    fun setUserId(id: Long) {
        sinks.forEach { it.setUserId(id) }
    }
}
