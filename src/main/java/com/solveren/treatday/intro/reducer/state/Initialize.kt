package com.solveren.treatday.intro.reducer.state

/**
 * Sent once when the intro screen is first shown, to start loading its data.
 */
data object Initialize : TreatDayIntroAction
