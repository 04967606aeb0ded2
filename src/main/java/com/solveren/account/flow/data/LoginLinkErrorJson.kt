/*
 * Holds the error body of a login-link request and converts it into LoginLinkSendingError, with
 * errorCode choosing the cause and errorMessage passed through.
 */
package com.solveren.account.flow.data

import com.solveren.account.CredentialsType
import com.squareup.moshi.JsonClass

/**
 * errorCode and errorMessage are required, so a body lacking either, or holding an unknown code,
 * fails to parse.
 */
@JsonClass(generateAdapter = true)
data class LoginLinkErrorJson(
    val errorCode: LoginLinkErrorCodeJson,
    val errorMessage: String,
    val expectedCredentialsType: CredentialsType?,
)

internal fun LoginLinkErrorJson.toLoginLinkError(): LoginLinkSendingError {
    /**
     * The when covers every enum value, so a new code will not compile until mapped; BAD_REQUEST
     * and INVALID_ARGUMENT both become InvalidEmail.
     */
    val cause = when (errorCode) {
        LoginLinkErrorCodeJson.NOT_FOUND -> LoginLinkSendingError.Cause.AccountNotFound
        LoginLinkErrorCodeJson.BAD_REQUEST -> LoginLinkSendingError.Cause.InvalidEmail
        LoginLinkErrorCodeJson.INVALID_ARGUMENT -> LoginLinkSendingError.Cause.InvalidEmail
        LoginLinkErrorCodeJson.WRONG_CREDENTIALS_TYPE -> LoginLinkSendingError.Cause.WrongCredentialsType
        LoginLinkErrorCodeJson.UNAVAILABLE -> LoginLinkSendingError.Cause.Unavailable
    }

    return LoginLinkSendingError(
        cause = cause,
        message = errorMessage
    )
}
