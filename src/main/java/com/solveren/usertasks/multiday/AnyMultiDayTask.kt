package com.solveren.usertasks.multiday

import com.solveren.usertasks.AnyDayTask
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * Common type of all multi-day tasks, regardless of their type arguments.
 */
sealed interface AnyMultiDayTask<
        out Id: MultiDayTaskId,
        out Config: MultiDayTaskConfig,
        out UserConfig,
        out Record,
        out ForTask: AnyDayTask<*, *, out Record>
        >
{
    val id: Id
    /**
     * A closed range, so both endpoint dates belong to the task.
     */
    val range: ClosedRange<LocalDate>
    val config: Config
    val userConfig: UserConfig
    /**
     * Keyed by date, so each day holds at most one Record.
     */
    val recordings: Map<LocalDate, Record>
}
