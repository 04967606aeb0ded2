/*
 * Describes why sending a login link failed: one cause from a closed set, plus a readable message.
 */
package com.solveren.account.flow.data

data class LoginLinkSendingError internal constructor(
    val cause: Cause,
    val message: String,
) {

    sealed interface Cause {
        object InvalidEmail : Cause

        object AccountNotFound : Cause

        object WrongCredentialsType : Cause

        object Unknown : Cause

        object Unavailable : Cause
    }
}
