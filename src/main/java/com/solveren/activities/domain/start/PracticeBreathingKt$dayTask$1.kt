/*
 * Function object returning the dayTask of a PracticeBreathing state; its setter counterpart is
 * PracticeBreathingKt$dayTask$2.
 */
package com.solveren.activities.domain.start

import com.solveren.usertasks.ActivityDayTask

object `PracticeBreathingKtdayTask1` : (PracticeBreathing) -> ActivityDayTask {
    override fun invoke(practiceBreathing: PracticeBreathing): ActivityDayTask {
        return practiceBreathing.dayTask
    }
}
