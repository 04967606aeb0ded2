package com.solveren.activities.domain.start

import arrow.optics.Optics
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.repo.Feedback
import java.time.LocalDate

@Optics
data class Completed(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val selectedActivity: ToolActivityDefinition,
    val feedback: Feedback?,
) : ScreenState {
    companion object
}
