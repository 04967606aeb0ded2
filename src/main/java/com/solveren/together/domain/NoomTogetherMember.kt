/*
 * A sealed contract for users that hold a noomcoin and an access code, implemented here by
 * NoomTogetherConfirmedMember and NoomTogetherSelf.
 */
package com.solveren.together.domain

import com.solveren.noomcoin.UserNoomcoin

sealed interface NoomTogetherMember {
    val noomcoin: UserNoomcoin
    val accessCode: String
}
