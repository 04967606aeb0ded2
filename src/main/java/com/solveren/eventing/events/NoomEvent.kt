/*
 * Contract for events that convert themselves into NoomEventProto event types.
 */
package com.solveren.eventing.events

import com.solveren.contracts.android.events.NoomEventProto

interface NoomEvent : SendableEvent {
    fun toProto(): NoomEventProto.EventType<*>
}
