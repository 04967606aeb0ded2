/*
 * Pairs the account with its access token after authentication.
 */
package com.solveren.account

data class AuthResponse(val account: Account, val accessToken: AccessToken)
