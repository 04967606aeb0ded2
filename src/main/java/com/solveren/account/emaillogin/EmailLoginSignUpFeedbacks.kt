/*
 * Converts each login-link sending failure cause into a string equal to its case name. The when
 * has no else, so each new cause must be added here.
 */
package com.solveren.account.emaillogin

import com.solveren.account.flow.data.LoginLinkSendingError

/**
 * Map of send login link failed cause to String
 */
internal fun LoginLinkSendingError.Cause.toCauseString(): String {
    return when (this) {
        LoginLinkSendingError.Cause.InvalidEmail -> "InvalidEmail"
        LoginLinkSendingError.Cause.WrongCredentialsType -> "WrongCredentialsType"
        LoginLinkSendingError.Cause.AccountNotFound -> "AccountNotFound"
        LoginLinkSendingError.Cause.Unavailable -> "Unavailable"
        LoginLinkSendingError.Cause.Unknown -> "Unknown"
    }
}
