/*
 * A fallback user with priority Int.MAX_VALUE. The private unexpectedSource still counts in equals
 * and toString.
 */
package com.solveren.together.domain

data class NoomTogetherUnknown(
    override val id: Int,
    override val name: String,
    private val unexpectedSource: Any? = null,
) : NoomTogetherUser(Int.MAX_VALUE)
