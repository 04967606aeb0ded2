/*
 * Two optional calendar dates, with no time of day, for each interstitial.
 */
package com.solveren.usermodel.data.baseline.features.configurableUiState

import java.time.LocalDate

data class InterstitialState(
    val lastShownDate: LocalDate?,
    val earliestNextShowDate: LocalDate?
)
