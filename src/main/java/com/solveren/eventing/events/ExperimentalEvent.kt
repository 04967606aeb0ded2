/*
 * Contract for experimental app events; implementations build the proto and may add string
 * properties, empty by default.
 */
package com.solveren.eventing.events

import com.solveren.contracts.android.events.app.AppEventProto

interface ExperimentalEvent : SendableEvent {
    fun toProto(): AppEventProto.EventType.ExperimentalAppEvent
    val experimentalProperties: Map<String, String>
        get() = emptyMap()
}
