/*
 * Holds the parsed auth error body and turns it into a domain AuthError. Moshi fills the two
 * nullable fields, and fromJson then maps the server code to a domain cause. Every path, including
 * an absent code, yields a cause, so the mapping itself never fails.
 */
package com.solveren.account.data.json

import com.solveren.account.AuthError
import com.solveren.account.AuthError.Cause.AccountAlreadyExists
import com.solveren.account.AuthError.Cause.AccountNotFound
import com.solveren.account.AuthError.Cause.AccountPendingDeletion
import com.solveren.account.AuthError.Cause.IncorrectPassword
import com.solveren.account.AuthError.Cause.LoginTokenExpiredOrRevoked
import com.solveren.account.AuthError.Cause.Unknown
import com.solveren.account.AuthRequest
import com.solveren.account.CredentialsType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthErrorJson(
    val errorCode: AuthErrorCodeJson?,
    val expected_account_type: CredentialsType?,
)

internal fun AuthErrorJson.fromJson(
    request: AuthRequest
): AuthError {
    /**
     * Several server codes share one cause: both "exists" codes give AccountAlreadyExists, and bad
     * third-party credentials are reported as Unknown.
     */
    val cause = when (errorCode) {
        null,
        AuthErrorCodeJson.BAD_THIRD_PARTY_CREDENTIALS,
        AuthErrorCodeJson.UNKNOWN_ERROR -> Unknown
        AuthErrorCodeJson.PENDING_DELETION_REQUEST -> AccountPendingDeletion
        AuthErrorCodeJson.PRINCIPAL_EXISTS,
        AuthErrorCodeJson.ACCOUNT_EMAIL_EXISTS -> AccountAlreadyExists
        AuthErrorCodeJson.NO_ACCOUNT_FOR_INFO -> AccountNotFound
        AuthErrorCodeJson.INCORRECT_PASSWORD -> IncorrectPassword
        // WRONG_ACCOUNT_TYPE needs expected_account_type to build WrongCredentialsType; if that
        // field is missing or null, the cause falls back to Unknown.
        AuthErrorCodeJson.WRONG_ACCOUNT_TYPE -> expected_account_type
            ?.let(AuthError.Cause::WrongCredentialsType) ?: Unknown
        AuthErrorCodeJson.EXPIRED_OR_REVOKED -> LoginTokenExpiredOrRevoked
    }
    return AuthError(cause, request)
}
