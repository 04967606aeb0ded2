/*
 * Actions for the remove-friend confirmation dialog, from opening it for a user through confirming
 * to the removal result.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherUser

sealed interface RemoveDialogAction {
    data class ShowRemoveDialog(val user: NoomTogetherUser) : RemoveDialogAction
    data object Dismiss : RemoveDialogAction

    data object ConfirmRemove : RemoveDialogAction
    data class FriendRemoved(val user: NoomTogetherUser) : RemoveDialogAction
}
