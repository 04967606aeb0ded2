/*
 * Adds Instant helpers that work through the system default zone. withJitter reads the minute in
 * that zone and hands it to jitterOffset, which decides whether and how far to shift. The
 * remaining helpers convert to zoned, local, or start-of-day values.
 */
package com.solveren.util.time

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads
import kotlin.random.Random
import kotlin.ranges.ClosedRange
import kotlin.time.Duration

@JvmName("withJitter")
@JvmOverloads
fun Instant.withJitter(
    jitterWindow: ClosedRange<Duration> = DefaultJitterWindow,
    random: Random = Random,
): Instant {
    // Only the minute in the system default zone decides whether a shift happens. With the default
    // window, an instant at :15 moves by 60 to 210 seconds either way, while one at :16 is
    // returned unchanged.
    val adjustedInstant = jitterOffset(toCurrentLocalDateTime().minute, jitterWindow, random).inWholeSeconds
    return plusSeconds(adjustedInstant)
}

fun Instant.atCurrentZone(): ZonedDateTime = atZone(ZoneId.systemDefault())

/**
 * This takes the calendar date in zoneId and returns that date's first valid moment in the same
 * zone. On a day whose midnight falls in a daylight-saving gap, that moment is later than 00:00.
 */
fun Instant.atStartOfDay(zoneId: ZoneId): Instant =
    atZone(zoneId).toLocalDate().atStartOfDay(zoneId).toInstant()

fun Instant.toCurrentLocalDate(): LocalDate = atCurrentZone().toLocalDate()

fun Instant.toCurrentLocalDateTime(): LocalDateTime = atCurrentZone().toLocalDateTime()
