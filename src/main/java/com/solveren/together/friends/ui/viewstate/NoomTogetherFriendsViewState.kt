/*
 * Describes what the friends screen can show: a loading state, or the full screen with the self
 * user, friends, an optional bottom sheet, dialog and snackbar states, and confetti and error
 * flags.
 */
package com.solveren.together.friends.ui.viewstate

import com.solveren.together.domain.NoomTogetherSelf
import com.solveren.together.domain.NoomTogetherUser
import com.solveren.together.friends.domain.RemoveDialogState
import com.solveren.together.friends.domain.SnackbarState

sealed interface NoomTogetherFriendsViewState {
    data object LoadingViewState : NoomTogetherFriendsViewState

    data class FriendsViewState(
        val selfUser: NoomTogetherSelf,
        val friends: List<NoomTogetherUser>,
        val bottomSheet: BottomSheetViewState?,
        val removeDialog: RemoveDialogState,
        val snackbarState: SnackbarState,
        val showConfetti: Boolean,
        val showErrorDialog: Boolean,
    ) : NoomTogetherFriendsViewState

    /**
     * A null bottomSheet in FriendsViewState means no sheet is open.
     */
    sealed interface BottomSheetViewState {
        data class UserActionsViewState(val user: NoomTogetherUser) : BottomSheetViewState
        data class QRCodeViewState(val referralLink: String) : BottomSheetViewState
    }
}
