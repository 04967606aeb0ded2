/*
 * A source of the current time in several java.time forms plus a change trigger. In
 * ApplicationClock, the unprefixed values include offset and the system-prefixed ones are the
 * device's unshifted time.
 */
package com.solveren.system

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.Calendar

import kotlinx.coroutines.flow.Flow

interface Clock {
    val date: LocalDate

    val systemDate: LocalDate

    val dateTime: LocalDateTime

    val systemDateTime: LocalDateTime

    val zonedDateTime: ZonedDateTime

    val systemZonedDateTime: ZonedDateTime

    val systemInstant: Instant

    val instant: Instant

    /**
     * Both Calendar views are deprecated in favour of the java.time properties above.
     */
    @Deprecated(message = "Use Date property instead")
    val calendar: Calendar

    @Deprecated(message = "Use Date property instead")
    val systemCalendar: Calendar

    val offset: Duration

    val dateTrigger: Flow<Unit>
}
