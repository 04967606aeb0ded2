/*
 * A confirmed member is a user built with priority 10 that also holds a noomcoin and an access
 * code.
 */
package com.solveren.together.domain

import com.solveren.noomcoin.UserNoomcoin

data class NoomTogetherConfirmedMember(
    override val id: Int,
    override val name: String,
    override val noomcoin: UserNoomcoin,
    override val accessCode: String
) : NoomTogetherUser(10), NoomTogetherMember
