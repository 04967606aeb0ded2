/*
 * Implements the eventing endpoint by forwarding each request to one of two other EventingApi
 * instances, chosen per call from the current authentication state.
 */
package com.solveren.eventing

import com.solveren.contracts.android.experimental.eda.proxy.PutEventsRequestProto
import com.solveren.contracts.android.lib.EmptyResponseProto
import com.solveren.network.AuthenticationStateProvider
import kotlinx.coroutines.flow.first
import retrofit2.Response

class AnonymousOrLoggedInEventingApi(
    private val authenticationStateProvider: AuthenticationStateProvider,
    private val anonymousEventingApi: EventingApi,
    private val authenticatedEventingApi: EventingApi,
) : EventingApi {
    override suspend fun putEvent(body: PutEventsRequestProto.PutEventsRequest): Response<EmptyResponseProto> {
        // Reads only the first value the auth state flow emits, so the logged-in check is repeated
        // on every call rather than cached.
        val isLoggedIn = authenticationStateProvider.authState().first()
        val eventingApi =
            if (isLoggedIn) authenticatedEventingApi else anonymousEventingApi
        return eventingApi.putEvent(body)
    }
}
