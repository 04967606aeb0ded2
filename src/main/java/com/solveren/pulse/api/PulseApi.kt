package com.solveren.pulse.api

import com.solveren.contracts.android.backend.mood.services.GetPhq4FormResponseProto
import com.solveren.contracts.android.backend.mood.services.GetPhq4ResultsResponseProto
import com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto
import com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsResponseProto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Defines interface to make Pulse API calls using Retrofit
 */
interface PulseApi {
    /**
     * Returns a form for the PHQ-4 survey proto via Retrofit
     */
    @GET("mood/v1/users/{accessCode}/phq4Form")
    suspend fun form(
        @Path("accessCode") accessCode: String,
    ): GetPhq4FormResponseProto

    /**
     * Submits [body] as the PHQ-4 results via Retrofit and returns a [StorePhq4ResultsResponseProto]
     */
    @POST("mood/v1/users/{accessCode}/phq4Results")
    suspend fun store(
        @Path("accessCode") accessCode: String,
        @Body body: StorePhq4ResultsRequestProto.StorePhq4ResultsBody,
    ): StorePhq4ResultsResponseProto

    /**
     * Returns a response to a GET request for results of [pastCycles] via Retrofit
     */
    @GET("mood/v1/users/{accessCode}/phq4Results")
    suspend fun results(
        @Path("accessCode") accessCode: String,
        @Query("pastCycles") pastCycles: Int?,
    ): GetPhq4ResultsResponseProto
}
