/*
 * Lists the ways a user can authenticate, and is Serializable so its payloads must be serializable
 * too.
 */
package com.solveren.account.ui

import com.solveren.account.EmailAuthInfo
import com.solveren.account.LoginTokenInfo
import java.io.Serializable

sealed class AuthType : Serializable {
    object Facebook : AuthType()
    object Google : AuthType()
    data class EmailPassword(val info: EmailAuthInfo) : AuthType()
    data class LoginToken(val info: LoginTokenInfo) : AuthType()
}
