/*
 * Declares the Retrofit service for the fitness video backend. Each call posts a proto request
 * body and suspends until the proto response arrives.
 */
package com.solveren.fitnessworkouts.api

import com.solveren.contracts.android.backend.fitness.service.GetRecommendedWorkoutVideosRequestProto
import com.solveren.contracts.android.backend.fitness.service.GetRecommendedWorkoutVideosResponseProto
import com.solveren.contracts.android.backend.fitness.service.GetWorkoutVideosCatalogRequestProto
import com.solveren.contracts.android.backend.fitness.service.GetWorkoutVideosCatalogResponseProto
import retrofit2.http.Body
import retrofit2.http.POST

interface FitnessApi {

    /**
     * Because it is a suspend function, it must be called from a coroutine. HTTP and conversion
     * failures are thrown to the caller.
     */
    @POST("/servlets/fitness/v1/videos/getCatalog")
    suspend fun getCatalog(@Body request: GetWorkoutVideosCatalogRequestProto.Body): GetWorkoutVideosCatalogResponseProto

    /**
     * Works like getCatalog, against the recommended-videos endpoint with its own request and
     * response protos.
     */
    @POST("/servlets/fitness/v1/videos/getRecommended")
    suspend fun getRecommendedVideos(@Body request: GetRecommendedWorkoutVideosRequestProto.Body): GetRecommendedWorkoutVideosResponseProto
}
