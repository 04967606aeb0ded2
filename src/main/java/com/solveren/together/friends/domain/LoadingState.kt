/*
 * Holds the self user, friends list and referral link; each is nullable, so any may be absent.
 */
package com.solveren.together.friends.domain

import com.solveren.together.domain.NoomTogetherSelf
import com.solveren.together.domain.NoomTogetherUser

data class LoadingState(
    val selfUser: NoomTogetherSelf?,
    val friends: List<NoomTogetherUser>?,
    val referralLink: String?,
)
