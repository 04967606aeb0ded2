package com.solveren.pulse.intro

/**
 * ## PulseIntroState
 *
 * The immutable state model of Pulse Intro UI.
 */
data class PulseIntroState(
   val navigationIntent: NavigationIntent?,
)
