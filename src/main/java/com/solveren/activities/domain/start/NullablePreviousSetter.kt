/*
 * Sets previous through copy on a PracticeMeditation or, by direct call, on a SelectAudio; null is
 * accepted and clears the reference to another state.
 */
package com.solveren.activities.domain.start

object NullablePreviousSetter : (PracticeMeditation, ScreenState?) -> PracticeMeditation {

    override fun invoke(practiceMeditation: PracticeMeditation, state: ScreenState?): PracticeMeditation {
        return practiceMeditation.copy(previous = state)
    }

    operator fun invoke(target: SelectAudio, newValue: ScreenState?) =
        target.copy(previous = newValue)
}
