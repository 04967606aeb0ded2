/*
 * Declares storage for user events: a suspending batch save, plus queries that filter by event
 * class and return Flows, either of lists within an inclusive date range or since a timestamp, or
 * of one nullable latest event.
 */
package com.solveren.userevents

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlin.ranges.ClosedRange

/**
 * An event repository can persist and retrieve events.
 */
interface UserEventsRepo {
    suspend fun save(events: List<UserEvent>)

    fun <E : UserEvent> events(
        ofType: Class<E>,
        inRange: ClosedRange<LocalDate>,
    ): Flow<List<E>>

    fun <E : UserEvent> allSince(
        type: Class<E>,
        timestamp: ZonedDateTime,
    ): Flow<List<E>>

    fun latest(vararg types: Class<out UserEvent>): Flow<UserEvent?>

    fun <E : UserEvent> latestSince(
        type: Class<E>,
        timestamp: ZonedDateTime,
    ): Flow<E?>
}
