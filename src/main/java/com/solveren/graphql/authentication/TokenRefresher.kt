/*
 * Suspending refresh step; AuthenticationPayloadProvider runs it once, then reads the token again.
 */
package com.solveren.graphql.authentication

interface TokenRefresher {
    suspend fun refresh()
}
