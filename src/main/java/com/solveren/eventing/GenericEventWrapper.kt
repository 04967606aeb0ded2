/*
 * Wraps an app event proto as an Event whose toProto returns it unchanged.
 */
package com.solveren.eventing

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.eventing.events.Event

internal class GenericEventWrapper(
    val eventType: AppEventProto.EventType<*>,
) : Event {
    override fun toProto(): AppEventProto.EventType<*> = eventType
}
