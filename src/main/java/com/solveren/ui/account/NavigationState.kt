/*
 * Base for account flow states: each may link to an earlier state, and each carries a transition
 * that starts as FORWARD.
 */
package com.solveren.ui.account

import com.solveren.ui.account.model.NavigationTransition

sealed class NavigationState {

    abstract val previousState: NavigationState?

    var transition = NavigationTransition.FORWARD
}
