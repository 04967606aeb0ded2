package com.solveren.service.reputation

import com.solveren.home.CcsatConfig
import com.solveren.shared.messaging.model.UserMessage
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

// Counts whole days from the calendar date of the message to the given time.
internal fun UserMessage.daysSince(now: LocalDateTime): Int {
    // The message's time of day is dropped. So a message sent yesterday at 23:59 counts as 1 day
    // at 00:01 today.
    return ChronoUnit.DAYS
        .between(
            serverTimestamp.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
            now,
        )
        .toInt()
}

internal fun List<CcsatConfig>.findFirstMatching(daysSinceProgramStart: Int): CcsatConfig? {
    // Config days are 1-based, so 0 days since the upgrade matches day 1.
    return firstOrNull { daysSinceProgramStart + 1 == it.day }
}
