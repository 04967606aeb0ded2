/*
 * Declares two ways to hand events over: non-suspending enqueue calls with a suspending flush, and
 * suspending submit calls returning a Result.
 */
package com.solveren.eventing.measurements

import com.solveren.eventing.events.Event

interface MeasurementsEventingRepo {
    fun enqueue(event: Event)
    fun enqueue(events: List<Event>)
    suspend fun flush()

    suspend fun submitEvent(event: Event): Result<Boolean>
    suspend fun submitEvents(events: List<Event>): Result<Boolean>
}
