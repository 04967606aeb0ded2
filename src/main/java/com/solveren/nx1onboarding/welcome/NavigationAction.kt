/*
 * Closed set of welcome navigation requests, with Close its sole case.
 */
package com.solveren.nx1onboarding.welcome

sealed class NavigationAction {
    data object Close : NavigationAction()
}
