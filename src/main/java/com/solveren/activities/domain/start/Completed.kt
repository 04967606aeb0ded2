/*
 * Screen state for a finished activity, holding its date, source, the chosen activity and optional
 * feedback, with Arrow lenses generated through @optics.
 */
package com.solveren.activities.domain.start

import arrow.optics.optics
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.repo.Feedback
import java.time.LocalDate

@optics
data class Completed(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val selectedActivity: ToolActivityDefinition,
    val feedback: Feedback?,
) : ScreenState {
    companion object
}
