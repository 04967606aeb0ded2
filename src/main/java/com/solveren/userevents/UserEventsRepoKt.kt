/*
 * Reified inline extensions turn a type argument into the Class object the repository methods
 * need, so callers write events<SomeEvent>(date) instead of passing SomeEvent::class.java. The
 * date shortcuts build ClosedRange values, using LocalDates bounds for open-ended queries.
 */
@file:JvmName("UserEventsRepoKt")

package com.solveren.userevents

import com.solveren.util.time.LocalDates
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlin.ranges.ClosedRange

inline fun <reified E : UserEvent> UserEventsRepo.events(inRange: ClosedRange<LocalDate>): Flow<List<E>> {
    return events(E::class.java, inRange)
}

inline fun <reified E : UserEvent> UserEventsRepo.events(forDate: LocalDate): Flow<List<E>> {
    // A range from forDate to forDate covers that one day alone, since a ClosedRange includes both
    // ends.
    return events(E::class.java, forDate..forDate)
}

inline fun <reified E : UserEvent> UserEventsRepo.allSince(timestamp: ZonedDateTime): Flow<List<E>> {
    return allSince(E::class.java, timestamp)
}

inline fun <reified E : UserEvent> UserEventsRepo.eventsAfter(date: LocalDate): Flow<List<E>> {
    // The range starts at the given date inclusively, so events on that date are included;
    // distantFuture stands in for an open upper end.
    return events(E::class.java, date..LocalDates.distantFuture)
}

inline fun <reified E : UserEvent> UserEventsRepo.eventsUntil(date: LocalDate): Flow<List<E>> {
    // The given date is the inclusive upper end, so its events are included.
    return events(E::class.java, LocalDates.distantPast..date)
}

inline fun <reified E : UserEvent> UserEventsRepo.latestSince(timestamp: ZonedDateTime): Flow<E?> {
    return latestSince(E::class.java, timestamp)
}

/**
 * Saves a single event. If you have multiple events to save, use [save] instead.
 */
suspend fun UserEventsRepo.save(event: UserEvent) = save(listOf(event))
