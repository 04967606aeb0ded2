/*
 * Screen state holding a pending navigation target, or null when none is set.
 */
package com.solveren.nx1onboarding.tools

data class State(
    val navigation: NavigationAction? = null
)
