/*
 * Screen state whose navigation is null by default, meaning no navigation is requested.
 */
package com.solveren.nx1onboarding.curriculum

data class State(
    val navigation: NavigationAction? = null
)
