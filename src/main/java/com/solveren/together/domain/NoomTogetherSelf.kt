/*
 * The current user as a member with priority 0. The id defaults to Int.MIN_VALUE when it is
 * omitted.
 */
package com.solveren.together.domain

import com.solveren.noomcoin.UserNoomcoin

data class NoomTogetherSelf(
    override val name: String,
    override val noomcoin: UserNoomcoin,
    override val accessCode: String,
    override val id: Int = Int.MIN_VALUE,
) : NoomTogetherUser(0), NoomTogetherMember
