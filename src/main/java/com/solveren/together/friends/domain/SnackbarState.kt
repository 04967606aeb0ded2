/*
 * Which snackbar is visible: none, a member-removed message carrying the user, or member-added.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherUser

sealed interface SnackbarState {
    data object NoSnackbar : SnackbarState
    data class RemoveMember(val user: NoomTogetherUser) : SnackbarState
    data object AddMember : SnackbarState
}
