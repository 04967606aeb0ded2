package com.solveren.account.ui

/**
 * Represents different stages of the login/sign up flow
 */
sealed class NavigationState {
    /**
     * transition sits outside subclass constructors, so data-class equals ignores it and copy
     * resets it to FORWARD.
     */
    abstract val previousState: NavigationState?

    var transition: NavigationTransition = NavigationTransition.FORWARD
}
