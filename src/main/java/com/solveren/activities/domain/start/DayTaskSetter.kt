/*
 * Returns a copy of a PracticeMeditation or SelectAudio with only dayTask replaced; the
 * SelectAudio form works only by direct call, since the function type covers PracticeMeditation
 * alone.
 */
package com.solveren.activities.domain.start

import com.solveren.usertasks.ActivityDayTask

object DayTaskSetter : (PracticeMeditation, ActivityDayTask) -> PracticeMeditation {

    override fun invoke(practiceMeditation: PracticeMeditation, value: ActivityDayTask): PracticeMeditation {
        return practiceMeditation.copy(dayTask = value)
    }

    operator fun invoke(target: SelectAudio, newValue: ActivityDayTask) =
        target.copy(dayTask = newValue)
}
