/*
 * Navigation request held in State; None is its default there.
 */
package com.solveren.diabetesmanagement.log

sealed interface NavigationAction {
    data object None : NavigationAction
    data object GoBack : NavigationAction
    data object GoToDeepDiveScreen : NavigationAction
}
