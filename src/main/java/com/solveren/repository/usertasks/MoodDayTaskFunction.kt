package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.MoodLoggingAction
import com.solveren.shared.datastore.assignments.MoodLoggingAssignment
import com.solveren.usertasks.MoodDayTask

/**
 * Delegates to moodDayTask, usable wherever a suspending (assignment, actions) -> MoodDayTask?
 * function is expected; moodDayTask gives null when there is no task.
 */
private object MoodDayTaskFunction :
    suspend (MoodLoggingAssignment, List<MoodLoggingAction>) -> MoodDayTask? {
    override suspend fun invoke(
        element: MoodLoggingAssignment,
        additionalParam: List<MoodLoggingAction>
    ): MoodDayTask? {
        return moodDayTask(element, additionalParam)
    }
}
