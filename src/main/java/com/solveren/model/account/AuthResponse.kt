/*
 * Carries an authentication result; Jackson reads the three token fields from snake_case JSON keys
 * and the others under their property names.
 */
package com.solveren.model.account

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthResponse(
    val type: CredentialsType,
    val principal: String,
    val accessCode: String,
    val accountEmail: String,
    @JsonProperty("refresh_token") val refreshToken: String,
    @JsonProperty("access_token") val accessToken: String,
    @JsonProperty("expires_in") val expiresIn: Int
)
