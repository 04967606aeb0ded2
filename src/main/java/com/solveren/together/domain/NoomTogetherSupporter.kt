/*
 * A supporter user with only an id and a name, built with priority 20.
 */
package com.solveren.together.domain

data class NoomTogetherSupporter(
    override val id: Int,
    override val name: String,
) : NoomTogetherUser(20)
