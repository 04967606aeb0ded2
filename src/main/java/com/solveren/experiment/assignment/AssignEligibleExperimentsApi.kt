/*
 * Retrofit call that posts an assignment request for the user identified by accessCode; the Void
 * body type means only the response status is used.
 */
package com.solveren.experiment.assignment

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AssignEligibleExperimentsApi {

    @POST("/servlets/experiments/v1/users/{accessCode}:assignEligibleExperiments")
    suspend fun assignEligibleExperiments(
        @Body assignEligibleExperimentsRequest: AssignEligibleExperimentsRequest,
        @Path("accessCode") accessCode: String
    ): Response<Void>
}
