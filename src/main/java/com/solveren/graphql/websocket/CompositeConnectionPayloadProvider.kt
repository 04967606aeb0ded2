/*
 * Merges the payload maps of all wrapped providers into one, calling them in turn.
 */
package com.solveren.graphql.websocket

internal class CompositeConnectionPayloadProvider(
    private val providers: Collection<ConnectionPayloadProvider>
) : ConnectionPayloadProvider {

    override suspend fun get(): Map<String, Any?> {
        var totalPayload: Map<String, Any?> = emptyMap()
        // On a duplicate key, the later provider in iteration order wins; with no providers, the
        // result is empty.
        providers.forEach { provider ->
            totalPayload += provider.get()
        }
        return totalPayload
    }
}
