/*
 * Computes a random signed offset for times that fall on a quarter hour. The caller supplies the
 * current minute and a duration window, the window is halved and converted to whole seconds, and a
 * magnitude and then a sign are drawn from the given Random.
 */
package com.solveren.util.time

import com.solveren.logger.NoomLogger
import java.time.Instant
import kotlin.jvm.JvmName
import kotlin.random.Random
import kotlin.ranges.ClosedRange
import kotlin.ranges.LongRange
import kotlin.ranges.random
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.Duration.Companion.minutes

/**
 * Quarter-hour marks are the only minutes that receive jitter.
 */
private val MinutesToRandomize = setOf(0, 30, 15, 45)

/**
 * After halving, this gives magnitudes of 60 to 210 seconds.
 */
val DefaultJitterWindow: ClosedRange<Duration> = 2.minutes..7.minutes

private operator fun ClosedRange<Duration>.div(scale: Int): ClosedRange<Duration> =
    (start / scale)..(endInclusive / scale)

/**
 * Both ends are truncated to whole seconds, so sub-second parts of the window are dropped.
 */
private val ClosedRange<Duration>.inWholeSeconds: LongRange
    get() = (start.inWholeSeconds)..(endInclusive.inWholeSeconds)

fun jitterOffset(
    currentMinute: Int,
    jitterWindow: ClosedRange<Duration>,
    random: Random = Random
): Duration {
    if (currentMinute !in MinutesToRandomize) return Duration.ZERO

    // Divide by 2 here so the window will be +/- the range rather than the entire window divided around 0.
    val offsetWindow = jitterWindow / 2
    // The bounds are inclusive. A window whose start exceeds its end gives an empty range, and
    // drawing from it throws.
    val randomOffset = offsetWindow.inWholeSeconds.random(random)
    NoomLogger.d("Jitter", "Adjusting time *:$currentMinute by ± $randomOffset sec")
    // The magnitude is drawn before the coin flip, so a seeded Random yields a repeatable sequence
    // only if this order stays. A zero lower bound makes 0 reachable from both branches.
    return if (random.nextBoolean()) {
        randomOffset.toDuration(DurationUnit.SECONDS)
    } else {
        (-randomOffset).toDuration(DurationUnit.SECONDS)
    }
}

/**
 * The epoch milliseconds go through the default window and the system zone's minute.
 */
@JvmName("millisWithJitter")
fun millisWithJitter(millis: Long): Long = Instant.ofEpochMilli(millis).withJitter().toEpochMilli()
