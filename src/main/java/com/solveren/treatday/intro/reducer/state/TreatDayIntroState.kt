/*
 * Sealed state root, so a `when` over it can be exhaustive without `else`.
 */
package com.solveren.treatday.intro.reducer.state

sealed interface TreatDayIntroState
