/*
 * Error codes parsed from a failed login-link response, each mapped to a cause by
 * toLoginLinkError.
 */
package com.solveren.account.flow.data

enum class LoginLinkErrorCodeJson {
    NOT_FOUND,
    BAD_REQUEST,
    INVALID_ARGUMENT,
    WRONG_CREDENTIALS_TYPE,
    UNAVAILABLE
}
