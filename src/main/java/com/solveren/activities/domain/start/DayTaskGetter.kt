package com.solveren.activities.domain.start

import com.solveren.usertasks.ActivityDayTask

/**
 * Plain field read; pairs with DayTaskSetter to focus on dayTask.
 */
object DayTaskGetter : (PracticeMeditation) -> ActivityDayTask {

    override fun invoke(practiceMeditation: PracticeMeditation): ActivityDayTask {
        return practiceMeditation.dayTask
    }
}
