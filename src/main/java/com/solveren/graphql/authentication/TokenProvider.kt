/*
 * Supplies the current token, or null; a null makes AuthenticationPayloadProvider attempt a
 * refresh.
 */
package com.solveren.graphql.authentication

interface TokenProvider {
    suspend fun token(): String?
}
