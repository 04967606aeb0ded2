/*
 * Account credentials record; Jackson maps credentialsType to the JSON field "type", and email and
 * refresh token are nullable.
 */
package com.solveren.model.account

import com.fasterxml.jackson.annotation.JsonProperty

data class Account(
    @JsonProperty("type")
    val credentialsType: CredentialsType,
    val principal: String,
    val accountEmail: String?,
    val accessCode: String,
    /** The refresh token might be null. */
    val refreshToken: String?
)
