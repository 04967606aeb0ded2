/*
 * An auth request with its mode, credentials type, principal, credentials and email, all non-null.
 */
package com.solveren.model.account

data class AuthRequest(
    val mode: RequestMode,
    val type: CredentialsType,
    val principal: String,
    val credentials: String,
    val email: String
)
