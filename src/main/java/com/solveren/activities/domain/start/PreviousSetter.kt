/*
 * Sets a non-null previous ScreenState through copy, on a PracticeMeditation or, by direct invoke,
 * on a SelectAudio; NullablePreviousSetter is the form that can clear it.
 */
package com.solveren.activities.domain.start

object PreviousSetter : (PracticeMeditation, ScreenState) -> PracticeMeditation {

    override fun invoke(practiceMeditation: PracticeMeditation, value: ScreenState): PracticeMeditation {
        return practiceMeditation.copy(previous = value)
    }

    operator fun invoke(target: SelectAudio, newValue: ScreenState) =
        target.copy(previous = newValue)
}
