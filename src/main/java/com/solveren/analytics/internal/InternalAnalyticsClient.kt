package com.solveren.analytics.internal

import com.solveren.contracts.android.events.NoomEventProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto

/**
 * App events and MMP events share the overloaded track; Noom events use trackNoomEvent.
 */
interface InternalAnalyticsClient {
    fun track(event: AppEventProto.EventType<*>)

    fun track(event: MMPEventProto.EventType<*>)

    fun trackNoomEvent(event: NoomEventProto.EventType<*>)

    fun uploadAllRecords()

    /**
     * Tracks an experimental event
     *
     * @param eventName The name of the event
     * @param experimentalProperties The optional properties of the event
     */
    fun trackExperimental(eventName: String, experimentalProperties: Map<String, String> = mapOf())
}
