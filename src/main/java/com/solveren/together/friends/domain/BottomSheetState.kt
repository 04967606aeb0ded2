/*
 * Which bottom sheet is shown: none, a user's action menu, or a referral-link QR code.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherUser

sealed interface BottomSheetState {

    data object Closed : BottomSheetState

    data class UserActionsBottomSheet(val user: NoomTogetherUser) : BottomSheetState

    data class QRCode(val referralLink: String) : BottomSheetState
}
