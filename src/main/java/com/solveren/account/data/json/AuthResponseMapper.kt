/*
 * Converts a parsed AuthResponseJson into the domain AuthResponse by wrapping the flat string
 * fields in their value types. It also turns the relative expires_in into an absolute expiry time.
 */
package com.solveren.account.data.json

import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.AuthResponse
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import java.time.LocalDateTime

internal class AuthResponseMapper : JsonAdapter<AuthResponseJson, AuthResponse> {
    @FromJson
    override fun AuthResponseJson.fromJson(): AuthResponse {
        val type = this.type
        val principal = Principal(this.principal)
        // The refresh token is stored on the Account, and the access token is stored separately on
        // the response.
        val account = Account(
            type = type,
            email = Email(accountEmail),
            principal = principal,
            accessCode = AccessCode(accessCode),
            refreshToken = RefreshToken(refresh_token)
        )

        // Expiry is taken from the local clock when the mapping runs. For example, expires_in of
        // 86400 gives now plus one day, and any delay before mapping shortens the real lifetime.
        return AuthResponse(
            account = account,
            accessToken = AccessToken(
                token = access_token,
                expiresOn = LocalDateTime.now().plusSeconds(expires_in.toLong()),
            )
        )
    }
}
