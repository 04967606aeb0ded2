/*
 * Each flow state links to its predecessor and carries a mutable transition, forward by default.
 */
package com.solveren.ui.account.relogin

import com.solveren.account.ui.NavigationTransition

sealed class NavigationState {

    var transition: NavigationTransition = NavigationTransition.FORWARD

    abstract val previousState: NavigationState?
}
