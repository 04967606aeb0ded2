/*
 * Sends a login link to an email, reporting failures by throwing.
 */
package com.solveren.account.flow.data

import java.io.IOException

interface LoginLinkRepo {
    @Throws(LoginLinkSendingException::class, IOException::class)
    suspend fun sendLoginLink(email: String)
}
