/*
 * Action carrying the same two feature flags that Content stores.
 */
package com.solveren.treatday.intro.reducer.state

data class DataLoaded(
    val isKickstartEnabled: Boolean,
    val isDay07Phase1Enabled: Boolean,
) : TreatDayIntroAction
