/*
 * Models an authenticated account and adds two helpers: one checks whether an access token has
 * expired, and one returns the account with its refresh token replaced.
 */
package com.solveren.account

import java.time.LocalDateTime

data class Account(
    val type: CredentialsType,
    @get:JvmName("getPrincipal") val principal: Principal,
    @get:JvmName("getEmail") val email: Email,
    @get:JvmName("getAccessCode") val accessCode: AccessCode,
    @get:JvmName("getRefreshToken") val refreshToken: RefreshToken?
)

/**
 * A token counts as expired only strictly after expiresOn, so a check made exactly at expiresOn
 * still treats it as valid.
 */
@JvmOverloads
fun AccessToken.isExpired(on: LocalDateTime = LocalDateTime.now()): Boolean = on.isAfter(expiresOn)

@Deprecated("Move to Kotlin lol")
fun Account.withRefreshToken(refreshToken: String?): Account =
    copy(refreshToken = refreshToken?.let { RefreshToken(it) })
