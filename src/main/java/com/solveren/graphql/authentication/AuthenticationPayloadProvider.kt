/*
 * Builds the WebSocket connection payload carrying a bearer authorization entry. The stored token
 * is used when present; otherwise one refresh is run and the token read again, and if it is still
 * null the payload is an empty map.
 */
package com.solveren.graphql.authentication

import com.solveren.graphql.websocket.ConnectionPayloadProvider
import javax.inject.Inject

class AuthenticationPayloadProvider @Inject constructor(
    private val tokenProvider: TokenProvider,
    private val tokenRefresher: TokenRefresher,
) : ConnectionPayloadProvider {

    private suspend fun refreshAndReturnToken(): String? {
        tokenRefresher.refresh()
        return tokenProvider.token()
    }

    override suspend fun get(): Map<String, Any?> {
        val token = tokenProvider.token() ?: refreshAndReturnToken() ?: return emptyMap()
        return mapOf("authorization" to "Bearer $token")
    }
}
