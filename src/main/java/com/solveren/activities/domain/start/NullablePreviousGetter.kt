/*
 * Reads the nullable previous ScreenState from a PracticeMeditation, or from a SelectAudio by
 * calling invoke directly.
 */
package com.solveren.activities.domain.start

object NullablePreviousGetter : (PracticeMeditation) -> ScreenState? {

    override fun invoke(practiceMeditation: PracticeMeditation): ScreenState? {
        return practiceMeditation.previous
    }

    operator fun invoke(value: SelectAudio) = value.previous
}
