/*
 * Declares the single suspending POST call that sends a meal-logging request body and returns the
 * response. Because the path starts with "/", Retrofit resolves it against the host root and
 * ignores any path in the base URL.
 */
package com.solveren.foodlogging.ai

import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingV2RequestProto
import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingV2ResponseProto

import retrofit2.http.Body
import retrofit2.http.POST

interface AiLookupApi {
    @POST("/api/v2/models/mealLogging")
    suspend fun getMealLoggingResponse(
        @Body body: MealLoggingV2RequestProto.Body
    ): MealLoggingV2ResponseProto
}
