/*
 * Reads dayTask from a PracticeMeditation; the SelectAudio overload is outside the function type,
 * so only a direct call reaches it.
 */
package com.solveren.activities.domain.start

import com.solveren.usertasks.ActivityDayTask

object DayTaskGetter : (PracticeMeditation) -> ActivityDayTask {

    override fun invoke(practiceMeditation: PracticeMeditation): ActivityDayTask {
        return practiceMeditation.dayTask
    }

    operator fun invoke(value: SelectAudio) = value.dayTask
}
