/*
 * Suspending source of key-value pairs for a websocket connection payload.
 */
package com.solveren.graphql.websocket

internal interface ConnectionPayloadProvider {
    suspend fun get(): Map<String, Any?>
}
