/*
 * Navigation targets the sent-kudos screen can request; Exit closes it.
 */
package com.solveren.kudos.sent.state

sealed interface NavigationIntent {
    data object Exit : NavigationIntent
}
