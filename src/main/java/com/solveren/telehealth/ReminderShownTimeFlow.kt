/*
 * Turns the stored reminder-dismissal string into a ZonedDateTime stream, one value per upstream
 * string.
 */
package com.solveren.telehealth

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderShownTimeFlow(
    private val reminderTime: Flow<String?>
) : Flow<ZonedDateTime?> {
    override suspend fun collect(collector: FlowCollector<ZonedDateTime?>) {
        reminderTime.collect { reminderTime ->
            collector.emit(
                runCatching {
                    // A null string, or one that fails to parse, becomes null rather than ending
                    // the flow.
                    reminderTime?.let(ZonedDateTime::parse)
                }.getOrNull()
            )
        }
    }
}

internal fun Flow<String?>.reminderShownTime(): Flow<ZonedDateTime?> {
    return ReminderShownTimeFlow(this)
}
