/*
 * Maps the domain friends state to a view state. An error takes priority and yields
 * FriendsViewState with the error dialog on, filling a missing self user or friend list with
 * defaults and hiding the sheet, remove dialog, snackbar and confetti. Without an error, a missing
 * self user or friend list yields LoadingViewState. Otherwise friends are sorted and the bottom
 * sheet is translated.
 */
package com.solveren.together.friends.ui.viewstate

import com.solveren.noomcoin.UserNoomcoin
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.together.domain.NoomTogetherSelf
import com.solveren.together.friends.domain.BottomSheetState
import com.solveren.together.friends.domain.NoomTogetherFriendsState
import com.solveren.together.friends.domain.RemoveDialogState
import com.solveren.together.friends.domain.SnackbarState

fun NoomTogetherFriendsState.toViewState(): NoomTogetherFriendsViewState {
    if (errorState != null) {
        // Placeholder self user so the error dialog can be shown even before loading finished
        val self = selfUser ?: NoomTogetherSelf(
            "",
            UserNoomcoin(0, NoomcoinLevel.Novice(0)),
            "",
        )
        // A null friend list becomes empty, so the error dialog shows over an empty list.
        val friendsList = friends ?: emptyList()
        return NoomTogetherFriendsViewState.FriendsViewState(
            selfUser = self,
            friends = friendsList,
            bottomSheet = null,
            removeDialog = RemoveDialogState.Hidden,
            snackbarState = SnackbarState.NoSnackbar,
            showConfetti = false,
            showErrorDialog = true
        )
    }

    val self = selfUser
    val friendsList = friends

    return when {
        // Both must be loaded; while either is still null, the screen shows loading.
        self == null || friendsList == null -> NoomTogetherFriendsViewState.LoadingViewState

        else -> {
            // Friends sort by ascending priority, with ties broken by id; for example, (a, 1), (c,
            // 1) and (b, 2) order as a, c, b.
            NoomTogetherFriendsViewState.FriendsViewState(
                selfUser = self,
                friends = friendsList.sortedWith(compareBy(
                    { it.priority },
                    { it.id }
                )),
                bottomSheet = bottomSheetState.let { bottomSheet ->
                    when (bottomSheet) {
                        is BottomSheetState.UserActionsBottomSheet ->
                            NoomTogetherFriendsViewState.BottomSheetViewState.UserActionsViewState(bottomSheet.user)

                        is BottomSheetState.QRCode ->
                            NoomTogetherFriendsViewState.BottomSheetViewState.QRCodeViewState(bottomSheet.referralLink)

                        // Closed maps to null, which FriendsViewState reads as no sheet shown.
                        BottomSheetState.Closed -> null
                    }
                },
                removeDialog = removeDialog,
                snackbarState = snackbarState,
                showConfetti = showConfetti,
                showErrorDialog = false
            )
        }
    }
}
