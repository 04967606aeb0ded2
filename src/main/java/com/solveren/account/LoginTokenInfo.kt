/*
 * Holds an email, a principal and a login token together, and is marked Serializable for Java
 * serialization.
 */
package com.solveren.account

import java.io.Serializable

public data class LoginTokenInfo(
    val email: Email,
    val principal: Principal,
    public val loginToken: LoginToken
) : Serializable
