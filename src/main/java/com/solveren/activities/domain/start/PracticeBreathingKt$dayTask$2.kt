/*
 * Setter for dayTask: takes a state and a new ActivityDayTask and returns copy called with only
 * dayTask overridden.
 */
package com.solveren.activities.domain.start

import com.solveren.usertasks.ActivityDayTask

object `PracticeBreathingKt$dayTask$2` : (PracticeBreathing, ActivityDayTask) -> PracticeBreathing {
    override fun invoke(practiceBreathing: PracticeBreathing, value: ActivityDayTask): PracticeBreathing {
        return practiceBreathing.copy(dayTask = value)
    }
}
