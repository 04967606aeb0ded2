/*
 * Sends tagged log messages to a list of writers, but only when the message's level passes the
 * current threshold in internalLogLevel. Calls with a PredefinedTag or with the default tag pass
 * through to the String-tag versions. Those versions format varargs only for enabled levels and
 * then call printLog. printLog checks the level again, prefixes the text with a timestamp and the
 * calling frame's location, and hands it to each writer. The threshold and the writer list are
 * shared state of the object, and every logging call reads them.
 */
package com.sendbird.android.auth.log

import com.sendbird.android.auth.internal.AuthLogLevel
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

internal object Logger {
    /**
     * When true, printLog puts "[time File:method():line]" in front of every message.
     */
    private var withStack = true
    private val logWriters = mutableListOf<LogWriter>()
    private val defaultTag = PredefinedTag.DEFAULT
    /**
     * Holds only Logger's own class name, so getTraceInfo never picks a Logger frame as the
     * caller.
     */
    private val ignoreStackSet: Set<String> = setOf(Logger::class.java.name)

    /**
     * SimpleDateFormat is not thread-safe, so getTraceInfo uses it only inside a synchronized
     * block on this instance.
     */
    private val dateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    var internalLogLevel: AuthInternalLogLevel = AuthInternalLogLevel.WARN
        set(value) {
            // INTERNAL is never stored as the threshold; assigning it stores VERBOSE instead.
            field = if (value == AuthInternalLogLevel.INTERNAL) {
                AuthInternalLogLevel.VERBOSE
            } else {
                value
            }
        }

    init {
        // Starts with exactly one writer, so every enabled message reaches AndroidLogWriter.
        logWriters.add(AndroidLogWriter())
    }

    // metatags with predefined tags
    @JvmStatic
    fun it(tag: PredefinedTag, format: String?, vararg args: Any?) {
        it(tag.tag(), format, *args)
    }

    fun vt(tag: PredefinedTag, format: String, vararg args: Any?) {
        vt(tag.tag(), format, *args)
    }

    // level logs with predefined tags
    @JvmStatic
    fun dt(tag: PredefinedTag, msg: String?) {
        dt(tag.tag(), msg)
    }

    @JvmStatic
    fun dt(tag: PredefinedTag, format: String?, vararg args: Any?) {
        dt(tag.tag(), format, *args)
    }

    @JvmStatic
    fun dt(tag: PredefinedTag, tr: Throwable?) {
        dt(tag.tag(), tr)
    }

    @JvmStatic
    fun wt(tag: PredefinedTag, msg: String?) {
        wt(tag.tag(), msg)
    }

    fun devt(tag: PredefinedTag, format: String, vararg args: Any?) {
        devt(tag.tag(), format, *args)
    }

    @JvmStatic
    fun devt(tag: PredefinedTag, tr: Throwable?) {
        devt(tag.tag(), tr)
    }

    @JvmStatic
    fun et(tag: PredefinedTag, msg: String?) {
        et(tag.tag(), msg)
    }

    @JvmStatic
    fun et(tag: PredefinedTag, tr: Throwable?) {
        et(tag.tag(), tr)
    }

    // metatags with custom tags
    @JvmStatic
    fun it(tag: String, format: String?, vararg args: Any?) {
        printLog(
            tag,
            AuthInternalLogLevel.INFO,
            if (isPrintLoggable(AuthInternalLogLevel.INFO) && args.isNotEmpty()) {
                if (format != null) {
                    String.format(format, *args)
                } else {
                    null
                }
            } else {
                format
            }
        )
    }

    fun vt(tag: String, format: String, vararg args: Any?) {
        printLog(
            tag,
            AuthInternalLogLevel.VERBOSE,
            if (isPrintLoggable(AuthInternalLogLevel.VERBOSE) && args.isNotEmpty()) {
                String.format(format, *args)
            } else {
                format
            }
        )
    }

    // level logs with custom tags
    @JvmStatic
    fun dt(tag: String, msg: String?) {
        printLog(tag, AuthInternalLogLevel.DEBUG, msg)
    }

    @JvmStatic
    fun dt(tag: String, format: String?, vararg args: Any?) {
        printLog(
            tag,
            AuthInternalLogLevel.DEBUG,
            if (isPrintLoggable(AuthInternalLogLevel.DEBUG) && args.isNotEmpty()) {
                if (format != null) {
                    String.format(format, *args)
                } else {
                    null
                }
            } else {
                format
            }
        )
    }

    @JvmStatic
    fun dt(tag: String, tr: Throwable?) {
        // Logs the throwable's stack trace as text; a null throwable gives an empty message.
        dt(tag, getStackTraceString(tr))
    }

    @JvmStatic
    fun wt(tag: String, msg: String?) {
        printLog(tag, AuthInternalLogLevel.WARN, msg)
    }

    fun devt(tag: String, format: String, vararg args: Any?) {
        printLog(
            tag,
            AuthInternalLogLevel.DEV,
            if (isPrintLoggable(AuthInternalLogLevel.DEV) && args.isNotEmpty()) {
                String.format(format, *args)
            } else {
                format
            }
        )
    }

    @JvmStatic
    fun devt(tag: String, tr: Throwable?) {
        devt(tag, getStackTraceString(tr))
    }

    @JvmStatic
    fun et(tag: String, msg: String?) {
        printLog(tag, AuthInternalLogLevel.ERROR, msg)
    }

    @JvmStatic
    fun et(tag: String, tr: Throwable?) {
        et(tag, getStackTraceString(tr))
    }

    private fun currentStackTraceInfo(): String {
        val currentStack = Thread.currentThread().stackTrace
        return getTraceInfo(currentStack) ?: ""
    }

    /**
     * Walks the stack until it reaches a Logger frame, compared ignoring case. It then returns the
     * first later frame whose class name neither starts with Logger's name nor is in
     * ignoreStackSet. For frames [Thread, Logger, Logger, com.app.Foo], it picks com.app.Foo.
     */
    private fun getTraceInfo(stacks: Array<StackTraceElement>): String? {
        var item: StackTraceElement? = null
        var isFound = false
        val packageName = Logger::class.java.name

        for (target in stacks) {
            val className = target.className

            if (className.equals(packageName, ignoreCase = true)) {
                isFound = true
            }

            if (isFound && !className.startsWith(packageName) && !ignoreStackSet.contains(className)) {
                item = target
                break
            }
        }

        // If no caller is found, it returns null; currentStackTraceInfo turns that into "", so the
        // message then starts with a single space.
        if (item == null) return null

        val className = item.className
        val stringTokenizer = className.split(".")
        // Keeps the last dot-separated part, so "com.app.Foo" becomes "Foo" and the result reads
        // like "[12:03:04.567 Foo:bar():42]".
        val fileName = stringTokenizer[stringTokenizer.size - 1]

        var methodName = item.methodName

        val line = item.lineNumber

        val time = synchronized(dateFormat) { dateFormat.format(System.currentTimeMillis()) }
        return "[" + time + " " + fileName + ":" + methodName + "():" + line + "]"
    }

    @JvmStatic
    fun internalLog(msg: String) {
        internalLog(PredefinedTag.DEFAULT, msg)
    }

    @JvmStatic
    fun internalLog(tag: PredefinedTag, msg: String) {
        val level = AuthInternalLogLevel.INTERNAL
        if (!isPrintLoggable(level)) {
            return
        }

        printLog(tag.tag(), level, msg)
    }

    private fun printLog(
        tag: String,
        logLevel: AuthInternalLogLevel,
        msg: String?
    ) {
        if (!isPrintLoggable(logLevel)) {
            return
        }

        // The stack prefix is built again for each writer, and each writer gets its own text.
        logWriters.forEach {
            var text = msg ?: ""
            if (withStack) {
                text = currentStackTraceInfo() + " " + text
            }

            it.print(logLevel, tag, text)
        }
    }

    private fun pureGetStackTraceString(tr: Throwable): String {
        var throwable: Throwable? = tr
        // Follows the whole cause chain. If an UnknownHostException appears anywhere in it, the
        // result is "" and no trace is printed, though the empty message is still logged.
        while (throwable != null) {
            if (throwable is UnknownHostException) {
                return ""
            }
            throwable = throwable.cause
        }

        val sw = StringWriter()
        val pw = PrintWriter(sw)
        tr.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    // level logs with default tags
    @JvmStatic
    fun i(format: String?, vararg args: Any?) {
        it(defaultTag, format, *args)
    }

    @JvmStatic
    fun v(format: String, vararg args: Any?) {
        vt(defaultTag, format, *args)
    }

    @JvmStatic
    fun d(msg: String?) {
        dt(defaultTag, msg)
    }

    @JvmStatic
    fun d(format: String?, vararg args: Any?) {
        dt(defaultTag, format, *args)
    }

    @JvmStatic
    fun d(tr: Throwable?) {
        dt(defaultTag, tr)
    }

    @JvmStatic
    fun w(msg: String?) {
        wt(defaultTag, msg)
    }

    @JvmStatic
    fun dev(tr: Throwable?) {
        devt(defaultTag, tr)
    }

    @JvmStatic
    fun dev(format: String, vararg args: Any?) {
        devt(defaultTag, format, *args)
    }

    @JvmStatic
    fun e(msg: String?) {
        et(defaultTag, msg)
    }

    @JvmStatic
    fun e(tr: Throwable?) {
        et(defaultTag, tr)
    }

    fun getStackTraceString(tr: Throwable?): String {
        if (tr == null) {
            return ""
        }
        return pureGetStackTraceString(tr)
    }

    fun setLogLevel(value: AuthLogLevel) {
        // Converts the public level first, then goes through the setter, so INTERNAL rules still
        // apply.
        internalLogLevel = AuthInternalLogLevel.fromExternalLevel(value)
    }

    /**
     * A level is enabled when its order is at least the threshold's order.
     */
    fun isPrintLoggable(level: AuthInternalLogLevel): Boolean = level.order >= internalLogLevel.order

    /**
     * Function that takes a string for each logLevel and prints only the most verbose enabled log level through `Logger`.
     */
    fun logOnlyMostDetailedLevel(
        tag: PredefinedTag,
        vararg logs: Pair<AuthInternalLogLevel, String?>
    ) {
        // Drops disabled levels and then picks the lowest order, which is the most detailed level
        // still enabled. minByOrNull keeps the first pair on a tie. If no level is enabled,
        // nothing is printed.
        logs
            .filter { isPrintLoggable(it.first) }
            .minByOrNull { it.first.order }
            ?.let { (logLevel, msg) ->
                printLog(tag.tag(), logLevel, msg)
            }
    }
}
