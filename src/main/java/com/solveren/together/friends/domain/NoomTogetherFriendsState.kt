/*
 * Holds the whole screen state as one immutable value, changed by building new instances with the
 * generated `copy`.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherSelf
import com.solveren.together.domain.NoomTogetherUser

/**
 * Every property has a default, so a no-argument call yields nulls, a closed sheet, a hidden
 * dialog, no snackbar and no confetti.
 */
data class NoomTogetherFriendsState(
    val selfUser: NoomTogetherSelf? = null,
    val friends: List<NoomTogetherUser>? = null,
    val referralLink: String? = null,
    val bottomSheetState: BottomSheetState = BottomSheetState.Closed,
    val removeDialog: RemoveDialogState = RemoveDialogState.Hidden,
    val snackbarState: SnackbarState = SnackbarState.NoSnackbar,
    val showConfetti: Boolean = false,
    val errorState: ErrorState? = null,
    val navigationIntent: NavigationIntent? = null
)
