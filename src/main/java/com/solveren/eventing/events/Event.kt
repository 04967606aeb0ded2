/*
 * Contract for events sent as app event protos; each implementation picks its event type.
 */
package com.solveren.eventing.events

import com.solveren.contracts.android.events.app.AppEventProto

interface Event : SendableEvent {
    fun toProto(): AppEventProto.EventType<*>
}
