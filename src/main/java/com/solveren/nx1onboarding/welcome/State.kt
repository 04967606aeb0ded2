/*
 * Holds the welcome-screen state; navigation stays null until the reducer asks to close.
 */
package com.solveren.nx1onboarding.welcome

data class State(
    val navigation: NavigationAction? = null,
)
