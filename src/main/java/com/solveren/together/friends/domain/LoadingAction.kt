/*
 * Closed set of messages for the friends loading reducer: requests to load or refresh, a follow-up
 * signal, and results carrying fetched data or a failure.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherSelf
import com.solveren.together.domain.NoomTogetherUser

sealed interface LoadingAction {
    data object Load: LoadingAction
    data object RefreshFriends: LoadingAction
    data object NewMemberAdded: LoadingAction
    data class Loaded(val selfUser: NoomTogetherSelf, val friends: List<NoomTogetherUser>, val referralLink: String) : LoadingAction
    data class LoadingFailed(val throwable: Throwable) : LoadingAction
}
