/*
 * Closed set of events; OkPressed is sent by the onboarding button.
 */
package com.solveren.nx1onboarding.tools

sealed class Action {
    data object Initialized : Action()
    data object OkPressed : Action()
}
