/*
 * Supplies the current system time as LocalDate, LocalDateTime, Instant, ZonedDateTime and
 * Calendar, reading the clock again on every property access. Each non-system property returns its
 * system counterpart, so no offset is ever applied.
 */
package com.solveren.system

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A clock implementation that uses the system time and does not allow changing the offset
 */
object SystemClock : MutableClock {
    /**
     * Emits Unit once and completes, so collectors see a single update and nothing after it.
     */
    override val dateTrigger: Flow<Unit> = flowOf(Unit)
    override val date: LocalDate
        get() = systemDate
    override val dateTime: LocalDateTime
        get() = systemDateTime
    override val instant: Instant
        get() = systemInstant
    override val zonedDateTime: ZonedDateTime
        get() = systemZonedDateTime
    override val calendar: Calendar
        get() = systemCalendar
    /**
     * The empty setter drops every assignment, so offset always reads Duration.ZERO.
     */
    override var offset: Duration = Duration.ZERO
        set(value) {}
    override val systemDate: LocalDate
        get() = LocalDate.now()
    override val systemDateTime: LocalDateTime
        get() = LocalDateTime.now()
    override val systemInstant: Instant
        get() = Instant.now()
    override val systemZonedDateTime: ZonedDateTime
        get() = ZonedDateTime.now()
    /**
     * Calendar.getInstance builds a new Calendar on each access, so changing one does not affect
     * later reads.
     */
    override val systemCalendar: Calendar
        get() = Calendar.getInstance()
}
