/*
 * Actions that choose which snackbar to show, naming the user for a removal, or clear it.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherUser

sealed interface SnackbarAction {
    data class ShowMemberRemoved(val user: NoomTogetherUser) : SnackbarAction
    data object ShowMemberAdded : SnackbarAction

    data object Clear : SnackbarAction
}
