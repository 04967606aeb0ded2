/*
 * Carries one date, which the retroactive eligibility check compares against today.
 */
package com.solveren.treatday

import java.time.LocalDate

data class FeatureUnlocked(
    val date: LocalDate
)
