/*
 * Navigation targets the curriculum screen can request; ProgramProgress is the only one.
 */
package com.solveren.nx1onboarding.curriculum

sealed class NavigationAction {
    data object ProgramProgress: NavigationAction()
}
