/*
 * Coach assignment for a user, decoded from JSON by a Moshi-generated adapter.
 */
package com.solveren.coaching.data.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignedCoach(
    val isPremiumCoach: Boolean,
    val accessCode: String
)
