/*
 * Response body holding the token string, with a Moshi-generated adapter.
 */
package com.solveren.iterable.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IterableJwtTokenJson(
    val accessToken: String,
)
