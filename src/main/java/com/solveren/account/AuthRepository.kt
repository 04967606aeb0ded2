/*
 * Defines the Rx auth calls. Sign-up-or-sign-in and token refresh both emit an AuthResponse
 * through a Single.
 */
package com.solveren.account

import io.reactivex.Single

interface AuthRepository {
    fun signUpOrSignIn(request: FullAuthRequest): Single<AuthResponse>
    fun refreshToken(token: RefreshToken?): Single<AuthResponse>
}

@Deprecated(message = "Move to Kotlin lol")
fun AuthRepository.javaRefreshToken(token: String?) = refreshToken(token?.let(::RefreshToken))
