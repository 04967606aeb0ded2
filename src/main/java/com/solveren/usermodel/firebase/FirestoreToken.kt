/*
 * Moshi model for the token response, with a generated adapter that maps its token field.
 */
package com.solveren.usermodel.firebase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirestoreToken(
    @Json(name = "token")
    val token: String
)
