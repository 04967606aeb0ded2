package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherUser

/**
 * State of the Dialog used to confirm Remove Friend action.
 */
sealed interface RemoveDialogState {
    data object Hidden : RemoveDialogState

    /**
     * Holds the user that confirming would remove.
     */
    data class Shown(val user: NoomTogetherUser) : RemoveDialogState
}
