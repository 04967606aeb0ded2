/*
 * Closed set of navigation targets, with UserTools as its only member.
 */
package com.solveren.nx1onboarding.tools

sealed class NavigationAction {
    data object UserTools : NavigationAction()
}
