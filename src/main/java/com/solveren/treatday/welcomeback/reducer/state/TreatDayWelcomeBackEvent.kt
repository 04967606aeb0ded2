/*
 * Models every input the welcome-back flow can receive as a sealed hierarchy, so a when over an
 * event can be exhaustive; only ContentLoaded, OptionSelected and ErrorOccurred carry data.
 */
package com.solveren.treatday.welcomeback.reducer.state

import com.solveren.treatday.YourBigPicture
import java.time.LocalDate

sealed class TreatDayWelcomeBackEvent {
    data object Created : TreatDayWelcomeBackEvent()
    /**
     * bigPicture may be null, and the date list may be empty.
     */
    data class ContentLoaded(
        val noomcoinRewardToBeEarnedDates: List<LocalDate>,
        val bigPicture: YourBigPicture?,
    ) : TreatDayWelcomeBackEvent()

    data class OptionSelected(val option: TreatDayWelcomeBackResponse) : TreatDayWelcomeBackEvent()
    object CommitClicked : TreatDayWelcomeBackEvent()
    object ContentSaved : TreatDayWelcomeBackEvent()
    data class ErrorOccurred(val throwable: Throwable) : TreatDayWelcomeBackEvent()
}
