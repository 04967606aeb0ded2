/*
 * Ranks the three trial warnings by how late in the trial they appear.
 */
package com.solveren.model.program

enum class TrialKickoutWarning {
    First,
    Second,
    Final;

    companion object {

        /**
         * Days 4–7 give First, 8–11 Second and 12–13 Final; every other day, including 14 and
         * later, gives null.
         */
        operator fun invoke(dayNumber: Int): TrialKickoutWarning? = when (dayNumber) {
            in 4..7 -> First
            in 8..11 -> Second
            in 12..13 -> Final
            else -> null
        }
    }
}
