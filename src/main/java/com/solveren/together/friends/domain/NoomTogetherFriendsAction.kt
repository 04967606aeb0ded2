/*
 * Groups every action into one sealed interface so a `when` over it can be exhaustive without an
 * else branch. Each wrapper carries a nested action from its own family, keeping related actions
 * together.
 */
package com.solveren.together.friends.domain

sealed interface NoomTogetherFriendsAction {
    data class LoadingActions (
        val action: LoadingAction
    ): NoomTogetherFriendsAction

    data class BottomSheetActions (
        val action: BottomSheetAction
    ): NoomTogetherFriendsAction

    data class RemoveDialogActions (
        val action: RemoveDialogAction
    ): NoomTogetherFriendsAction

    data class SnackBarActions (
        val action: SnackbarAction
    ): NoomTogetherFriendsAction

    /**
     * Has no payload, so one shared instance serves every use.
     */
    data object HideConfetti: NoomTogetherFriendsAction

    data class FriendsActions (
        val action: FriendsAction
    ): NoomTogetherFriendsAction

    data class NavigationActions (
        val action: NavigationAction
    ): NoomTogetherFriendsAction
}
