/*
 * Closed set of four intro-screen actions; only Navigate carries data, a NavigationIntent.
 */
package com.solveren.pulse.intro

sealed interface PulseIntroAction {
    object GoBack: PulseIntroAction
    object StartMoodPulse: PulseIntroAction
    data class Navigate(val navigationIntent: NavigationIntent): PulseIntroAction
    object Navigated : PulseIntroAction
}
