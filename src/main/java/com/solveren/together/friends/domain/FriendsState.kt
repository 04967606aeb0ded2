/*
 * Data holder pairing one NoomTogetherSelf value with a list of NoomTogetherUser friends.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherSelf
import com.solveren.together.domain.NoomTogetherUser

data class FriendsState(
        val selfUser: NoomTogetherSelf,
        val friends: List<NoomTogetherUser>
)
