/*
 * Sealed, so every implementation must be in this module and package.
 */
package com.solveren.treatday.intro.reducer.state

sealed interface TreatDayIntroAction
