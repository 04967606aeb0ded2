/*
 * Destinations the reducer stores in NavigationState.navigationIntent, which stays set until a
 * Navigated action clears it.
 */
package com.solveren.together.friends.domain

import com.solveren.account.AccessCode
import com.solveren.android.share.ShareContract

sealed interface NavigationIntent {

    data object Exit : NavigationIntent

    data object AddMember : NavigationIntent

    data class SendKudos(val receiverName: String, val receiverAccessCode: AccessCode) : NavigationIntent

    /**
     * Built by the reducer from a sharing builder for invitations and referral links.
     */
    data class Share(val request: ShareContract.Request) : NavigationIntent
}
