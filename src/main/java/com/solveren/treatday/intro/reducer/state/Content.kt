/*
 * Screen state once data has arrived: the origin, two feature flags and an optional action.
 */
package com.solveren.treatday.intro.reducer.state

import com.solveren.treatday.intro.TreatDayIntroOrigin

data class Content(
    val origin: TreatDayIntroOrigin,
    val isKickstartEnabled: Boolean,
    val isDay07Phase1Enabled: Boolean,
    val action: com.solveren.treatday.intro.TreatDayIntroAction? = null,
) : TreatDayIntroState
