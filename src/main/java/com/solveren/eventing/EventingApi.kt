/*
 * Retrofit service that PUTs a PutEventsRequest protobuf body to /v1/events and returns the raw
 * Response, leaving status checks to the caller.
 */
package com.solveren.eventing

import com.solveren.contracts.android.experimental.eda.proxy.PutEventsRequestProto
import com.solveren.contracts.android.lib.EmptyResponseProto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface EventingApi {
    @PUT("/v1/events")
    suspend fun putEvent(@Body body: PutEventsRequestProto.PutEventsRequest): Response<EmptyResponseProto>
}
