/*
 * Actions for the sent-kudos screen: request a navigation, then acknowledge it.
 */
package com.solveren.kudos.sent.state

sealed interface KudosSentAction {
    data class Navigate(val navIntent: NavigationIntent) : KudosSentAction
    data object Navigated : KudosSentAction
}
