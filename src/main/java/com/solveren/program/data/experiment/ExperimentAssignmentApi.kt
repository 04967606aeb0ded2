/*
 * Retrofit endpoint that POSTs an AssignExperimentJson body for the user whose accessCode fills
 * the path.
 */
package com.solveren.program.data.experiment

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ExperimentAssignmentApi {
  @POST("experiments/v1/users/{accessCode}:assignExperiment")
  suspend fun assignExperiment(
    @Body assignExperiment: AssignExperimentJson, @Path("accessCode") accessCode: String,
  )
}
