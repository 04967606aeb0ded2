/*
 * Lists the ways to authenticate; serializing EmailPassword also requires its EmailAuthInfo to be
 * serializable.
 */
package com.solveren.ui.account.model

import com.solveren.account.EmailAuthInfo

import java.io.Serializable

sealed class AuthType : Serializable {

    object Facebook : AuthType()

    object Google : AuthType()

    data class EmailPassword(val info: EmailAuthInfo) : AuthType()
}
