package com.solveren.activities.domain.start

object NullablePreviousSetter : (PracticeMeditation, ScreenState?) -> PracticeMeditation {

    /**
     * Passing null clears previous; PreviousSetter takes only a non-null value.
     */
    override fun invoke(practiceMeditation: PracticeMeditation, state: ScreenState?): PracticeMeditation {
        return practiceMeditation.copy(previous = state)
    }
}
