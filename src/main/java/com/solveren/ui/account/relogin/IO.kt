/*
 * Non-UI states for pending work; Back skips them while walking the previous states.
 */
package com.solveren.ui.account.relogin

sealed class IO: NavigationState() {

    data class FetchingAccount(
        override val previousState: NavigationState?
    ): IO()
}
