/*
 * Sends pedometer diagnostics as HARDWARE_PEDOMETER info logs, each combining a type, an optional
 * message and error details with caller properties. It also exposes a StateMachineLogger built on
 * the same logger and event.
 */
package com.solveren.service.pedometer

import com.solveren.legacylogger.Logger
import com.solveren.legacylogger.info
import com.solveren.service.analytics.StateMachineLogger
import com.solveren.util.collections.mapOfNotNull

import io.reactivex.Completable

import javax.inject.Inject

import com.solveren.service.analytics.Event as AnalyticsEvent

class PedometerEventsService @Inject constructor(
    private val logger: Logger
) {
    internal val stateMachineLogger =
        StateMachineLogger(logger, AnalyticsEvent.HARDWARE_PEDOMETER, State, Event)

    /**
     * Passes a null message so callers can give just a type and properties.
     */
    fun log(
        type: String,
        properties: Map<String, String> = emptyMap()
    ): Completable {
        return log(type, null, properties)
    }

    fun log(
        type: String,
        message: String? = null,
        properties: Map<String, String> = emptyMap(),
        error: Throwable? = null
    ): Completable {
        // The Completable comes from logger.info. The fixed keys take the error's simple class
        // name and message, and properties are added with +, so a caller key equal to a fixed key
        // replaces it.
        return logger.info(AnalyticsEvent.HARDWARE_PEDOMETER) {
            mapOfNotNull(
                LOG_TYPE_PARAM to type,
                LOG_MESSAGE_PARAM to message,
                LOG_ERROR_TYPE_PARAM to error?.javaClass?.simpleName,
                LOG_ERROR_MESSAGE_PARAM to error?.message
            ) + properties
        }
    }
}

private const val LOG_TYPE_PARAM = "type_"
private const val LOG_MESSAGE_PARAM = "message_"
private const val LOG_ERROR_TYPE_PARAM = "errorType_"
private const val LOG_ERROR_MESSAGE_PARAM = "errorMessage_"
