/*
 * Sets up the shared logger with a debug sink and a production sink, then connects crash-logging
 * callbacks to Firebase. Key-value pairs become Crashlytics custom keys, and logged events go to
 * analytics with their properties. Non-fatal exceptions go back through the shared logger, which
 * is why that logger is initialised before the listener is installed.
 */
package com.solveren.application.initializers.application

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.common.crashlogging.CrashLogger
import com.solveren.logger.DebugLogger
import com.solveren.logger.NoomLogger
import com.solveren.logger.ProductionLogger
import com.solveren.parameters.Parameters
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe

/**
 * An initialization class for starting up the default logger.
 */
class NoomLoggerInitializer(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val parameters: Parameters,
) : Initializer {
    override fun onStart(initializerListener: InitializerListener) {
        NoomLogger.init(listOf(DebugLogger(), ProductionLogger(parameters)))

        CrashLogger.setOnCrashLoggedListener(object : CrashLogger.OnCrashLoggedListener {
            override fun setKeyValuePair(key: String, value: String) {
                FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            }

            override fun logEvent(key: String, properties: MutableMap<String, String>) {
                firebaseAnalytics.logUnsafe(key) { properties }
            }

            override fun onNonFatalException(e: Throwable) = NoomLogger.log(e)
        })
        initializerListener.onInitialized()
    }

    /**
     * Nothing is undone on stop, so the logger and the crash listener stay installed.
     */
    override fun onStop() = Unit
}
