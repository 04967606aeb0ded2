/*
 * Declares the suspending GET call that fetches a user's experiment payload by access code.
 */
package com.solveren.experiment

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ExperimentApi {

    @GET("users/{accessCode}/experiment?new_api=1")
    suspend fun getExperimentDefinition(
        @Path("accessCode") accessCode: String
    ): Response<ExperimentPayload>
}
