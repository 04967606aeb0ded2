/*
 * Extension readers on FirebaseRemoteConfig that turn raw string and long values into typed
 * configuration models, plus the integrity-check retry loop used during setup. Each reader reads a
 * key and parses JSON through org.json or JsonUtils. Most wrap the parsing in try/catch and pass
 * the exception to errorInDebugModeOrReturn along with a fallback. Blank strings count as absent
 * and become empty collections, null or default objects. The *Json classes are intermediate shapes
 * that private fromJson mappers convert into model objects.
 */
@file:JvmName("GatekeeperServiceKt")

package com.solveren.service.gatekeeper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solveren.common.utils.JsonUtils
import com.solveren.model.gatekeeper.UpsellServiceConfig
import com.solveren.model.gatekeeper.ValidicDowntime
import com.solveren.model.reputation.CcsatConfig
import com.solveren.model.reputation.ReviewRequestConfiguration
import com.solveren.model.reputation.ReviewRequestsConfig
import com.solveren.service.analytics.LogLevel
import com.solveren.service.analytics.LogLevelConfig
import com.solveren.service.hardwaresensor.SensorConfig
import com.solveren.service.pedometer.HardwarePedometerConfig
import com.solveren.util.JsonArrayExtensions
import com.solveren.util.JsonObjectExtensions
import com.solveren.util.asCompletable
import com.solveren.util.errorInDebugModeOrReturn
import io.reactivex.Completable
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Same key that GatekeeperService reads for isUpsellStoreEnabled.
 */
private const val IS_UPSELL_ENABLED_KEY = "canShowUpsellButton790"

/**
 * retry(5) resubscribes up to five times after the first failure, so there are at most six
 * fetch-and-check attempts.
 */
private const val INTEGRITY_CHECK_RETRIES = 5L

private const val FETCH_INTERVAL_SECONDS = 3600L
/**
 * Within the log-level JSON object, this key holds the default level, and every other key is a
 * per-name override.
 */
private const val GLOBAL_LOG_LEVEL_KEY = "global"

/**
 * A non-positive value means no time is set and maps to LocalDateTime.MAX. Positive seconds are
 * converted in the device's default zone.
 */
private fun deserializeDateTime(epochSeconds: Long): LocalDateTime =
    if (epochSeconds > 0) {
        LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneId.systemDefault())
    } else {
        LocalDateTime.MAX
    }

/**
 * Expects a JSON array of strings. Duplicates collapse because the result is a set.
 */
private fun deserializeDomainList(domains: String): Set<String> =
    if (domains.isNotBlank()) {
        JsonArrayExtensions(JSONArray(domains)).toStringSet()
    } else {
        emptySet()
    }

/**
 * A null or non-integer value falls back to 0 before LogLevel.from, so "abc" and a missing entry
 * give the same level.
 */
private fun deserializeLogLevel(value: String?) =
    LogLevel.from(value?.toIntOrNull() ?: 0)

/**
 * Example: {"global":"2","net":"4"} gives globalLevel LogLevel.from(2) and customLevels {net to
 * LogLevel.from(4)}. A blank string or a missing global entry gives LogLevel.from(0).
 */
private fun deserializeLogLevelConfig(config: String): LogLevelConfig {
    val configMap = if (config.isNotBlank()) {
        JsonObjectExtensions(JSONObject(config)).toMap()
    } else {
        emptyMap()
    }

    val globalLevel = deserializeLogLevel(configMap[GLOBAL_LOG_LEVEL_KEY])
    val customLevels =
        configMap.filterKeys { it != GLOBAL_LOG_LEVEL_KEY }
            .mapValues { deserializeLogLevel(it.value) }
    return LogLevelConfig(globalLevel, customLevels)
}

/**
 * Malformed JSON is handed to errorInDebugModeOrReturn with an empty set as the fallback.
 */
internal fun FirebaseRemoteConfig.inAppLinkDomains(): Set<String> {
    return try {
        getString("inAppLinkDomains").let(::deserializeDomainList)
    } catch (e: Exception) {
        errorInDebugModeOrReturn(e, emptySet())
    }
}

internal fun FirebaseRemoteConfig.logLevelConfig(): LogLevelConfig {
    return try {
        getString("logLevelConfig")
            .let(::deserializeLogLevelConfig)
    } catch (e: Exception) {
        errorInDebugModeOrReturn(e, LogLevelConfig())
    }
}

/**
 * Both keys are parsed inside one try, so a failure in either one returns a default
 * ReviewRequestsConfig. A blank destination becomes a null redirectUrl.
 */
internal fun FirebaseRemoteConfig.reviewRequests(): ReviewRequestsConfig {
    return try {
        val configurations = getString("reviewRequestConfig")
            .toObjectList<ReviewRequestConfiguration>()
        val redirectUrl = getString("reviewRequestDestination")
            .takeIf { it.isNotBlank() }
        ReviewRequestsConfig(redirectUrl, configurations)
    } catch (e: Exception) {
        errorInDebugModeOrReturn(e, ReviewRequestsConfig())
    }
}

internal fun FirebaseRemoteConfig.ccsatConfigs(): List<CcsatConfig> {
    return try {
        getString("ccsatConfigs")
            .toObjectList<CcsatConfig>()
    } catch (e: Exception) {
        errorInDebugModeOrReturn(e, emptyList())
    }
}

/**
 * No try/catch here. A zero or unset start or end becomes LocalDateTime.MAX through
 * deserializeDateTime.
 */
internal fun FirebaseRemoteConfig.validicDowntime(): ValidicDowntime =
    ValidicDowntime(
        start = deserializeDateTime(getLong("validicDowntimeStart")),
        end = deserializeDateTime(getLong("validicDowntimeEnd"))
    )

/**
 * Fetches and activates the config; if the "integrityCheck" flag is not set afterwards,
 * resets the config and retries.
 */
internal fun FirebaseRemoteConfig.integrityCheck(): Completable {

    // defer makes every retry call fetchAndActivate again, and fetch errors are swallowed so the
    // flag check still runs against whatever values are active.
    return Completable.defer {
        fetchAndActivate().asCompletable()
    }
        .onErrorComplete()
        .andThen(
            Completable.defer {
                // The flag is read only after the fetch step, inside its own defer, so the check
                // sees freshly activated values.
                if (getBoolean("integrityCheck")) {
                    Completable.complete()
                } else {
                    // Reset clears the values before the error triggers retry. Once retries are
                    // used up, the final onErrorComplete means callers never see a failure.
                    reset().asCompletable().andThen(
                        Completable.error(IllegalStateException("RemoteConfig integrity check failed")))
                }
            }
        )
        .retry(INTEGRITY_CHECK_RETRIES)
        .onErrorComplete()
}

/**
 * A blank value or a parse failure both yield null.
 */
internal fun FirebaseRemoteConfig.upsellServiceConfig(): UpsellServiceConfig? {
    return try {
        val remoteConfigUpsellStore = getString("upsellStoreConfig")

        if (remoteConfigUpsellStore.isNotBlank()) {
            JsonUtils.fromJson(remoteConfigUpsellStore, UpsellServiceConfigJson::class.java)
                .fromJson()
        } else {
            null
        }
    } catch (e: Exception) {
        errorInDebugModeOrReturn(e, null)
    }
}

/**
 * daysSinceProgramStartKey is fixed here, not read from remote config.
 */
private fun UpsellServiceConfigJson.fromJson(): UpsellServiceConfig =
    UpsellServiceConfig(
        daysBeforeStore = daysBeforeShowStore,
        daysBeforeHint = daysBeforePopup,
        baseUrl = storeURLKey,
        daysSinceProgramStartKey = "daysSinceProgramStart"
    )

/**
 * A null from either a blank value or a caught error is replaced by a default
 * HardwarePedometerConfig.
 */
internal fun FirebaseRemoteConfig.hardwarePedometerConfig(): HardwarePedometerConfig =
    try {
        val remoteConfigHardwarePedometer = getString("hardwarePedometerConfig")

         if (remoteConfigHardwarePedometer.isNotBlank()) {
            JsonUtils.fromJson(remoteConfigHardwarePedometer, HardwarePedometerConfigJson::class.java)
                .fromJson()
        } else {
            null
        }
    } catch (e: Exception) {
        errorInDebugModeOrReturn(e, null)
    }
        ?: HardwarePedometerConfig()

/**
 * Each absent sensor block takes the matching companion default. A missing workerIntervalMs
 * becomes 900000 ms, which is 15 minutes.
 */
private fun HardwarePedometerConfigJson.fromJson(): HardwarePedometerConfig {
    val defaults = HardwarePedometerConfig.Companion

    return HardwarePedometerConfig(
        backgroundConfig = background?.fromJson() ?: defaults.DEFAULT_BACKGROUND_CONFIG,
        foregroundConfig = foreground?.fromJson() ?: defaults.DEFAULT_FOREGROUND_CONFIG,
        liveConfig = live?.fromJson() ?: defaults.DEFAULT_LIVE_CONFIG,
        workerIntervalMs = workerIntervalMs ?: 900000L,
        deviceBlacklist = deviceBlacklist

    )
}

private fun SensorConfigJson.fromJson() = SensorConfig(samplingPeriodUs, maxReportLatencyUs)

/**
 * reified lets T::class.java be passed to JsonUtils. Each array element is read as a string and
 * parsed on its own, and a blank input gives an empty list.
 */
private inline fun <reified T : Any> String.toObjectList(): List<T> {
    return if (isNotBlank()) {
        val array = JSONArray(this)
        val result = mutableListOf<T>()
        for (i in 0 until array.length()) {
            result.add(JsonUtils.fromJson(array.getString(i), T::class.java))
        }
        result
    } else {
        emptyList()
    }
}
