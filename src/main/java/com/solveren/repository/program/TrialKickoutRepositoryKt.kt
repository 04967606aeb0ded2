/*
 * Maps each warning level to its preference key by appending the level name to a fixed prefix; for
 * example, Second gives trialKickoutDidDisplayWarningSecond.
 */
package com.solveren.repository.program

import com.solveren.model.program.TrialKickoutWarning

private const val DID_DISPLAY_WARNING_PREFIX = "trialKickoutDidDisplayWarning"

internal fun TrialKickoutWarning.getPreferenceKey(): String {
    val level = when (this) {
        TrialKickoutWarning.First -> "First"
        TrialKickoutWarning.Second -> "Second"
        TrialKickoutWarning.Final -> "Final"
    }
    return "$DID_DISPLAY_WARNING_PREFIX$level"
}
