/*
 * Wraps a Noom event proto as a NoomEvent whose toProto returns it unchanged.
 */
package com.solveren.eventing

import com.solveren.contracts.android.events.NoomEventProto
import com.solveren.eventing.events.NoomEvent

internal class GenericNoomEventWrapper(
    val eventType: NoomEventProto.EventType<*>,
) : NoomEvent {
    override fun toProto(): NoomEventProto.EventType<*> = eventType
}
