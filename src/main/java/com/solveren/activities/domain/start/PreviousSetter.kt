package com.solveren.activities.domain.start

object PreviousSetter : (PracticeMeditation, ScreenState) -> PracticeMeditation {

    /**
     * Non-null only; use NullablePreviousSetter to clear previous.
     */
    override fun invoke(practiceMeditation: PracticeMeditation, value: ScreenState): PracticeMeditation {
        return practiceMeditation.copy(previous = value)
    }
}
