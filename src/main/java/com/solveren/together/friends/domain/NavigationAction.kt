/*
 * Actions for NavigationReducer: requests to move, go back or share, and acknowledgements that a
 * navigation or share has finished.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherNomination

sealed interface NavigationAction {

    /**
     * Sent after an intent is handled, so the reducer sets navigationIntent back to null.
     */
    data object Navigated : NavigationAction

    data class Navigate(val navIntent: NavigationIntent) : NavigationAction

    data object Back : NavigationAction

    data class SendInvitation(val user: NoomTogetherNomination) : NavigationAction

    data class ShareReferral(val referralLink: String) : NavigationAction

    data class SharingCompleted(
        val isSuccess: Boolean,
        val target: String?,
        val error: String?
    ) : NavigationAction
}
