/*
 * Builds one date-keyed task map from a generated result; the requested date's tasks replace any
 * same-date entry among the other days.
 */
@file:JvmName("TaskGeneratorKt")

package com.solveren.programdelivery

import com.solveren.usertasks.AssignableDayTaskConfig
import java.time.LocalDate

val GenerationResult.Generated.dayTasks: Map<LocalDate, List<AssignableDayTaskConfig>>
    get() {
        return otherDayTasks.plus(forDate to dayTasksForDate)
    }
