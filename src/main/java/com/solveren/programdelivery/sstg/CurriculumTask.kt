/*
 * Two kinds of curriculum task: a single-day task config, or a multi-day assignment with any type
 * argument.
 */
package com.solveren.programdelivery.sstg

import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.multiday.MultiDayTaskAssignment

sealed interface CurriculumTask {

    data class SingleDay(
        val config: AssignableDayTaskConfig
    ) : CurriculumTask

    data class MultiDay(val assignment: MultiDayTaskAssignment<*>) : CurriculumTask
}
