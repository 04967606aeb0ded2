package com.solveren.logger

object NoomLogger {

    /**
     * Values match android.util.Log priorities, so loggers pass them straight to Log.println.
     */
    const val VERBOSE = 2
    const val DEBUG = 3
    const val INFO = 4
    const val WARNING = 5
    const val ERROR = 6

    /**
     * Null until init; every log call before that is dropped.
     */
    private var loggers: List<Logger>? = null

    fun init(loggers: List<Logger>) {
        this.loggers = loggers.filter { logger -> logger.isApplicable() }
    }

    /**
     * The lambda is invoked here, whether or not any logger exists.
     */
    fun v(tag: String? = null, message: () -> String) = v(tag, message())

    fun v(tag: String? = null, message: String) {
        log(VERBOSE, tag, message)
    }

    fun d(tag: String? = null, message: () -> String) = d(tag, message())

    fun d(tag: String? = null, message: String) {
        log(DEBUG, tag, message)
    }

    fun i(tag: String? = null, message: String) {
        log(INFO, tag, message)
    }

    fun w(tag: String? = null, message: String) {
        log(WARNING, tag, message)
    }

    fun e(tag: String? = null, message: String) {
        log(ERROR, tag, message)
    }

    /**
     * Goes to every applicable logger; does nothing before init.
     */
    fun log(t: Throwable) {
        loggers?.forEach { logger ->
            logger.log(t)
        }
    }

    private fun log(level: Int, tag: String?, message: String) {
        // Without a tag, walks the call stack outward from NoomLogger, skipping its own frames and
        // names containing "noom.logger"; with none found the tag is empty.
        val enclosingTag: String = tag ?: run {
            val ownName = NoomLogger::class.java.name
            Throwable().stackTrace.firstOrNull { frame ->
                !frame.className.startsWith(ownName) && !frame.className.contains("noom.logger")
            }?.className ?: ""
        }

        loggers?.forEach { logger ->
            logger.log(level, enclosingTag, message)
        }
    }
}

/** Wraps this throwable in a [TrackedException] labelled with [issue]. */
fun Throwable.tracked(issue: String): TrackedException =
    TrackedException(issue, "$issue: $message", this)
