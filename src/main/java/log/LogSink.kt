/*
 * Each Logger.log or Logger.setUserId call reaches the matching method here on every registered
 * sink.
 */
package log

/**
 * A destination for the messages that [Logger] hands on.
 */
interface LogSink {
    fun log(priority: Int, tag: String, msg: String, e: Throwable?)

    fun setUserId(id: Long)
}
