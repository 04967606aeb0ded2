/*
 * Taps on the friends screen, fed to FriendsReducer; overflow and invitation taps carry their
 * target user, while self-avatar and add-friend taps carry nothing.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherNomination
import com.solveren.together.domain.NoomTogetherUser

sealed interface FriendsAction {

    data class OverflowPressed(val user: NoomTogetherUser) : FriendsAction

    data class SendInvitationPressed(val user: NoomTogetherNomination) : FriendsAction

    data object SelfAvatarPressed : FriendsAction

    data object AddFriendPressed : FriendsAction
}
