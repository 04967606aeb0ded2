/*
 * Declares a Retrofit suspend endpoint that POSTs a batch flag evaluation request for the user
 * whose accessCode is substituted into the path, and returns the raw Response so callers can
 * inspect the status and body themselves.
 */
package com.solveren.parameters.providers.noom.featureflags

import com.solveren.contracts.android.feature_flags.EvaluateFlagsResponseProto
import com.solveren.contracts.android.feature_flags.GetMobileFlagsRequestProto
import com.solveren.parameters.providers.di.WithInstallReferrer
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface NoomFeatureFlagsApi {
    @WithInstallReferrer
    @POST("/servlets/featureFlags/v1/users/{accessCode}:batchEvaluateFeatureFlags")
    suspend fun getFeatureFlags(
        @Path("accessCode") accessCode: String,
        @Body request: GetMobileFlagsRequestProto.Body,
    ): Response<EvaluateFlagsResponseProto>
}
