package com.solveren.wlc.signuphealth

import com.solveren.account.AccessCode
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken

/**
 * The account a username-and-password sign-up ends with: it signs in by email (the username is the
 * email address) and keeps the activation account's refresh token.
 */
fun usernamePasswordAccount(username: String, accessCode: String, refreshToken: String?): Account =
    Account(
        type = CredentialsType.Email,
        principal = Principal(username),
        email = Email(username),
        accessCode = AccessCode(accessCode),
        refreshToken = refreshToken?.let { RefreshToken(it) }
    )
