/*
 * Lists the error codes the auth server can return, read by name from the error body's errorCode
 * field.
 */
package com.solveren.account.data.json

internal enum class AuthErrorCodeJson {
    ACCOUNT_EMAIL_EXISTS,
    INCORRECT_PASSWORD,
    BAD_THIRD_PARTY_CREDENTIALS,
    NO_ACCOUNT_FOR_INFO,
    PENDING_DELETION_REQUEST,
    PRINCIPAL_EXISTS,
    WRONG_ACCOUNT_TYPE,
    EXPIRED_OR_REVOKED,
    UNKNOWN_ERROR,
}
