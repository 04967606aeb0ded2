package com.solveren.service.analytics

import androidx.core.os.bundleOf
import com.solveren.legacylogger.LogLevel
import com.solveren.legacylogger.Logger
import com.solveren.legacylogger.fromLogLevelConfigJson
import com.solveren.legacylogger.logLevelFor
import com.solveren.logger.NoomLogger
import com.solveren.parameters.JsonMapParameterWithDefaultKey
import com.solveren.parameters.Parameters
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Sends events and user properties to Firebase. An event is sent only when its level is within
 * the level that the "logLevelConfig" parameter sets for its key (Analytics by default).
 */
class FirebaseAnalytics @Inject constructor(
    private val parameters: Provider<Parameters>,
    private val analytics: com.google.firebase.analytics.FirebaseAnalytics
) : Logger {

    var userId: String? = null
        set(value) {
            field = value
            analytics.setUserId(value)
        }

    fun setUserProperty(property: UserProperty, value: String?) = setUserProperty(property.key, value)

    fun setUserProperty(name: String, value: String?) = analytics.setUserProperty(name, value)

    override fun log(key: String, logLevel: LogLevel, properties: () -> Map<String, String>): Completable =
        Completable.fromAction {
            val config = parameters.get()[logLevelConfigKey].fromLogLevelConfigJson()
            if (logLevel <= config.logLevelFor(key)) {
                analytics.logEvent(key, bundleOf(*properties().toList().toTypedArray()))
            }
        }

    private companion object {
        val logLevelConfigKey = JsonMapParameterWithDefaultKey(
            "logLevelConfig",
            String::class.java,
            Int::class.javaObjectType,
            emptyMap()
        )
    }
}

/**
 * Logs without handing back the Completable: it runs at once, entries with a null value are left
 * out, and a failure goes to the log.
 */
fun Logger.logUnsafe(key: String, logLevel: LogLevel = LogLevel.Analytics, properties: () -> Map<String, String?>) {
    log(key, logLevel) { properties().filterValues { it != null }.mapValues { it.value!! } }
        .subscribe({}, { NoomLogger.log(AnalyticsException(it)) })
}

@JvmOverloads
fun Logger.logUnsafe(event: Event, logLevel: LogLevel = LogLevel.Analytics, properties: () -> Map<String, String?>) =
    logUnsafe(event.key, logLevel, properties)

fun Logger.analyticsUnsafe(event: Event, properties: () -> Map<String, String?>) =
    logUnsafe(event, LogLevel.Analytics, properties)

fun Logger.warnUnsafe(event: Event, properties: () -> Map<String, String?>) =
    logUnsafe(event, LogLevel.Warn, properties)

fun analyticsUnsafe(analytics: FirebaseAnalytics, event: Event, properties: () -> Map<String, String?>) =
    analytics.analyticsUnsafe(event, properties)

fun warnUnsafe(analytics: FirebaseAnalytics, event: Event, properties: () -> Map<String, String?>) =
    analytics.warnUnsafe(event, properties)
