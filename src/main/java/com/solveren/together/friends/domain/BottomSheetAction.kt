/*
 * Events that drive the friends bottom sheet; BottomSheetReducer maps each one to the next
 * BottomSheetState, either closing the sheet or opening one that carries the event's payload.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherConfirmedMember
import com.solveren.together.domain.NoomTogetherUser

sealed interface BottomSheetAction {

    data object Dismiss : BottomSheetAction

    data object ShareReferralLinkPressed : BottomSheetAction

    data class HighFive(val user: NoomTogetherConfirmedMember) : BottomSheetAction

    data class Remove(val user: NoomTogetherUser) : BottomSheetAction

    data class ShowQRCode(val referralLink: String) : BottomSheetAction

    data class ShowUserActions(val user: NoomTogetherUser) : BottomSheetAction
}
