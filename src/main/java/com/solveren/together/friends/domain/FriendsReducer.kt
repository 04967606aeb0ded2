/*
 * Every branch returns the incoming state unchanged and adds no effects, so dispatching a
 * FriendsAction never alters FriendsState.
 */
package com.solveren.together.friends.domain

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class FriendsReducer @Inject constructor() : Reducer<FriendsState, FriendsAction> {
    /**
     * The when is exhaustive over the sealed type, so a new FriendsAction needs a branch here to
     * compile.
     */
    override fun EffectBuilder<FriendsAction>.reduce(
        state: FriendsState,
        action: FriendsAction
    ) = when (action) {
        is FriendsAction.AddFriendPressed -> state

        is FriendsAction.OverflowPressed -> state

        is FriendsAction.SendInvitationPressed -> state

        is FriendsAction.SelfAvatarPressed -> state
    }
}
