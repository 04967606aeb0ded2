/*
 * A nominated user with priority 30, an optional email and an optional unclaimedUpid.
 */
package com.solveren.together.domain

data class NoomTogetherNomination(
    override val id: Int,
    override val name: String,
    val email: String?,
    val unclaimedUpid: String?
) : NoomTogetherUser(30)
