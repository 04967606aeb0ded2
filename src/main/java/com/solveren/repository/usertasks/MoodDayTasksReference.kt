/*
 * Holds moodDayTasks as a typed suspend reference, so any change to its parameters or result
 * breaks compilation.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.MoodLoggingAction
import com.solveren.shared.datastore.assignments.MoodLoggingAssignment
import com.solveren.usertasks.MoodDayTask

private val moodDayTasksReference:
    suspend (List<MoodLoggingAssignment>, List<MoodLoggingAction>) -> List<MoodDayTask> = ::moodDayTasks
