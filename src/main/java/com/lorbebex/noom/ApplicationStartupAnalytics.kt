/*
 * Sends startup analytics to two sinks. Food database load and unpack events go to the shared
 * Mixpanel client with the database name as a property. Emoji initialization and food database
 * status events go through the injected Firebase analytics wrapper. An emoji failure is also
 * logged with its error after its event is sent.
 */
package com.lorbebex.noom

import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.logger.NoomLogger
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe
import com.solveren.util.collections.mapOfNotNull
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseMetaData
import javax.inject.Inject

/**
 * The property key shared by both Mixpanel food database events.
 */
private const val FOOD_DB_VERSION_NAME_KEY = "foodDatabaseVersion"

class ApplicationStartupAnalytics @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logDatabaseLoaded(databaseName: String) {
        LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.FOOD_DB_LOADED.eventName)
            .property(FOOD_DB_VERSION_NAME_KEY, databaseName)
            .track()
    }

    fun logDatabaseUnpacked(databaseName: String) {
        LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.FOOD_DB_UNPACKED.eventName)
            .property(FOOD_DB_VERSION_NAME_KEY, databaseName)
            .track()
    }

    fun logEmojiInitializationEvent(state: EmojiInitializationState) {
        firebaseAnalytics.logUnsafe(Event.EMOJI_LIB_INITIALIZED) {
            // The when is exhaustive over the sealed state, so a new subclass must be given a
            // status here.
            val status = when (state) {
                EmojiInitializationState.Success -> "INITIALIZED"
                is EmojiInitializationState.Failure -> "NOT_INITIALIZED"
            }

            mapOf(
                "status" to status,
            )
        }

        // The error is logged separately because the analytics map carries only the status string.
        if (state is EmojiInitializationState.Failure) {
            NoomLogger.log(state.error)
        }
    }

    fun logFoodDatabaseEvent(
        status: String,
        metaData: PreloadedDatabaseMetaData?,
        failure: PreloadedDatabaseFailure?
    ) {
        firebaseAnalytics.logUnsafe(Event.FOOD_DATABASE) {
            // A null metaData is sent as the literal string "null", while a null failure passes a
            // null value to mapOfNotNull.
            mapOfNotNull(
                "status" to status,
                "db" to (metaData?.compressedFilename ?: "null"),
                "failure" to failure?.name,
            )
        }
    }

    /**
     * Success carries no data, and Failure keeps the throwable so it can be logged after the
     * event.
     */
    sealed class EmojiInitializationState {
        object Success : EmojiInitializationState()
        data class Failure(val error: Throwable) : EmojiInitializationState()
    }
}
