/*
 * Builds a trial kickout prompt from a program day number.
 */
package com.solveren.model.program

data class TrialKickoutPrompt(
        val warning: TrialKickoutWarning,
        val daysSinceProgramStart: Int) {

    companion object {
        operator fun invoke(day: Int): TrialKickoutPrompt? {
            val warning = TrialKickoutWarning(day)
            // Gives null on days with no warning; otherwise day 4 yields First with
            // daysSinceProgramStart 3.
            return if (null == warning) null else TrialKickoutPrompt(warning, day - 1)
        }
    }
}
