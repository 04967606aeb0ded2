/*
 * Wraps an experimental app event proto and its string properties as an ExperimentalEvent;
 * properties default to an empty map and toProto returns the proto unchanged.
 */
package com.solveren.eventing

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.eventing.events.ExperimentalEvent

internal class GenericExperimentalEventWrapper(
    val eventType: AppEventProto.EventType.ExperimentalAppEvent,
    override val experimentalProperties: Map<String, String> = emptyMap(),
) : ExperimentalEvent {
    override fun toProto(): AppEventProto.EventType.ExperimentalAppEvent = eventType
}
