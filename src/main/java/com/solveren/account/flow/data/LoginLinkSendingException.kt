/*
 * Makes a LoginLinkSendingError throwable, with its message in the exception text.
 */
package com.solveren.account.flow.data

data class LoginLinkSendingException internal constructor(
    val error: LoginLinkSendingError,
) : Exception("Error occurred while sending a login link, cause: ${error.message}")
