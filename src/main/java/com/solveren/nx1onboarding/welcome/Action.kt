/*
 * Closed set of welcome actions; OkPressed is sent by the content's button.
 */
package com.solveren.nx1onboarding.welcome

sealed class Action {
    data object Initialized : Action()

    data object OkPressed : Action()
}
