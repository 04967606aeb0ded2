/*
 * Response body with two fields that must both be present and non-null.
 */
package com.solveren.together.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCodeJson(
    val userAccessCode: String,
    val referralCode: String
)
