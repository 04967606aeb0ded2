/*
 * Defines the two events the curriculum onboarding screen can dispatch.
 */
package com.solveren.nx1onboarding.curriculum

sealed class Action {
    data object Initialized : Action()
    data object OkPressed : Action()
}
