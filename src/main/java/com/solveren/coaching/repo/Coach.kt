/*
 * Holds coach profile data; age, description and picture URL may be absent.
 */
package com.solveren.coaching.repo

import com.solveren.buyflow.Gender

public data class Coach(
    val accessCode: String,
    val name: String,
    val age: Int?,
    val gender: Gender,
    val description: String?,
    val profilePictureUrl: String?,
)
