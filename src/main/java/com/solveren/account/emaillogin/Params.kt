/*
 * Carries a possibly null email and an optional auth error, which defaults to none.
 */
package com.solveren.account.emaillogin

import com.solveren.account.AuthError

data class Params(val email: String?, val authError: AuthError? = null)
