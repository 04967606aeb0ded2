package com.lorbebex.noom

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The app's tests run one app process after another in one JVM, and mixpanel-android, once an app
 * has made its client, handles uncaught exceptions for the whole JVM: with no handler before it,
 * it ends the process (System.exit(10)), as a phone ends the app. Work that one test's app leaves
 * on a background thread would so end every test after it. A handler set before any app starts
 * prints such an exception instead, as the JVM does by default, and Mixpanel's hands it on to it.
 */
class UncaughtExceptionsPrinted : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Exception in thread \"${thread.name}\"")
            e.printStackTrace()
        }
    }
}
