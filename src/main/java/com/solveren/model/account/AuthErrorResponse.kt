/*
 * Error body from the auth server: Jackson maps errorDescription to "error_description", errorCode
 * classifies the failure, and the nullable expectedAccountType names a credentials type.
 */
package com.solveren.model.account

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error returned by the auth server.
 */
data class AuthErrorResponse(
    val error: String,
    @JsonProperty("error_description")
    val errorDescription: String,
    val errorCode: ErrorCode,
    val expectedAccountType: CredentialsType?,
) {
    /**
     * The seven failure categories the server can report in errorCode.
     */
    enum class ErrorCode {
        ACCOUNT_EMAIL_EXISTS,
        INCORRECT_PASSWORD,
        BAD_THIRD_PARTY_CREDENTIALS,
        NO_ACCOUNT_FOR_INFO,
        PRINCIPAL_EXISTS,
        WRONG_ACCOUNT_TYPE,
        UNKNOWN_ERROR
    }
}
