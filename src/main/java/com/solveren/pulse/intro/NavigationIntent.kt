/*
 * Closed set of two navigation targets: Close and Pulse.
 */
package com.solveren.pulse.intro

sealed interface NavigationIntent {
    object Close: NavigationIntent
    object Pulse: NavigationIntent
}
