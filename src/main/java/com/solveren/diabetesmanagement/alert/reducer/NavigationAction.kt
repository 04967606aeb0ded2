/*
 * A navigation request: GoBack after a back click, and None once it is handled.
 */
package com.solveren.diabetesmanagement.alert.reducer

sealed interface NavigationAction {
    data object None : NavigationAction
    data object GoBack : NavigationAction
}
