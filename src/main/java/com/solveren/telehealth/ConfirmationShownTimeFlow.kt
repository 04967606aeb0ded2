/*
 * Turns the stored confirmation-dismissal string into a ZonedDateTime stream, emitting one value
 * for each upstream string.
 */
package com.solveren.telehealth

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmationShownTimeFlow(
    private val confirmationTime: Flow<String?>
) : Flow<ZonedDateTime?> {
    override suspend fun collect(collector: FlowCollector<ZonedDateTime?>) {
        confirmationTime.collect { confirmationTime ->
            collector.emit(
                runCatching {
                    // runCatching turns a string that ZonedDateTime.parse rejects into null, so a
                    // malformed stored value never ends the flow.
                    confirmationTime?.let(ZonedDateTime::parse)
                }.getOrNull()
            )
        }
    }
}

internal fun Flow<String?>.confirmationShownTime(): Flow<ZonedDateTime?> {
    return ConfirmationShownTimeFlow(this)
}
