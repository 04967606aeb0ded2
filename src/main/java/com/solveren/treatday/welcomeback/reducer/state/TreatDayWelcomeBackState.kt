/*
 * Represents the screen's phases as a sealed hierarchy; only Content holds data, keeping the
 * loaded big picture, reward dates and the current selection together.
 */
package com.solveren.treatday.welcomeback.reducer.state

import com.solveren.treatday.YourBigPicture
import java.time.LocalDate

sealed class TreatDayWelcomeBackState {
    data object Loading : TreatDayWelcomeBackState()
    data object Saving : TreatDayWelcomeBackState()
    object Finishing : TreatDayWelcomeBackState()
    /**
     * bigPicture and rewardDates have the same types as the fields of the ContentLoaded event,
     * with a non-null selectedOption added.
     */
    data class Content(
        val bigPicture: YourBigPicture?,
        val rewardDates: List<LocalDate>,
        val selectedOption: TreatDayWelcomeBackResponse,
    ) : TreatDayWelcomeBackState()
}
