/*
 * Declares the contract for queuing sendable events, submitting a list directly, enqueuing an
 * event unique by a proto selector, flushing the queue, and reading the last timestamp per event
 * type.
 */
package com.solveren.eventing

import com.solveren.contracts.android.events.NoomEventProto
import com.solveren.eventing.events.SendableEvent
import java.time.Instant

abstract class EventingRepo {
    internal abstract fun lastEventTimestamp(eventType: String): Instant?

    abstract suspend fun submitEvents(events: List<SendableEvent>): Result<Boolean>

    abstract fun enqueue(event: SendableEvent)

    abstract fun enqueue(events: List<SendableEvent>)

    abstract fun enqueueUnique(event: SendableEvent, selector: (NoomEventProto) -> Boolean)

    internal abstract suspend fun flush(): Boolean
}
