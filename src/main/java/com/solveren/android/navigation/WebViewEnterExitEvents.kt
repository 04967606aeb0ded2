package com.solveren.android.navigation

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.proto.safeJsonConfig
import com.solveren.logger.NoomLogger

import java.io.Serializable

import pbandk.json.decodeFromJsonString
import pbandk.json.encodeToJsonString

private const val ENTER_EXIT_EVENTS_LOG_TAG = "WebViewEnterExitEvents"

/**
 * Enter and exit event types.
 */
data class WebViewEnterExitEvents(
    /** JSON representation of the enter event. */
    private val enterAppEventJsonString: String? = null,
    /** JSON representation of the exit event. */
    private val exitAppEventJsonString: String? = null,
) : Serializable {

    /**
     * A null event is stored as a null string.
     */
    constructor(
        enterEvent: AppEventProto.EventType<*>? = null,
        exitEvent: AppEventProto.EventType<*>? = null,
    ) : this(
        enterAppEventJsonString = enterEvent?.toAppEventJsonString(),
        exitAppEventJsonString = exitEvent?.toAppEventJsonString(),
    )

    /**
     * Decoded again on each read; null if nothing was stored or the JSON can't be parsed.
     */
    val enterAppEventType: AppEventProto.EventType<*>?
        get() {
            return enterAppEventJsonString?.toAppEventType()
        }

    val exitAppEventType: AppEventProto.EventType<*>?
        get() {
            return exitAppEventJsonString?.toAppEventType()
        }
}

/**
 * This event type as an app event json string.
 */
private fun AppEventProto.EventType<*>.toAppEventJsonString(): String {
    // Wrapped in a full AppEventProto because the decoder below reads one and takes its eventType.
    return AppEventProto(eventType = this).encodeToJsonString(safeJsonConfig)
}

/**
 * This app event json string as an [AppEventProto.EventType], or null if it can't be parsed.
 */
private fun String.toAppEventType(): AppEventProto.EventType<*>? {
    return try {
        AppEventProto.decodeFromJsonString(this, safeJsonConfig).eventType
    } catch (exception: IllegalArgumentException) {
        NoomLogger.e(ENTER_EXIT_EVENTS_LOG_TAG, "Could not parse AppEvent event type, json string: $this")

        return null
    }
}
