/*
 * Retrofit interface with two suspend calls: one fetches exercise strings for a focus area, and
 * one uploads a user's focus-area answers under their access code.
 */
package com.solveren.move.api

import com.solveren.move.api.model.SetFocusAreaBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MoveApi {
    /**
     * The platform is fixed in the path's query string, so callers supply only focusArea.
     */
    @GET("premium/v1/features/projectMove/exercises?platform=ANDROID")
    suspend fun exercises(
        @Query("focusArea") focusArea: String,
    ): List<String>

    @PUT("premium/v1/users/{accessCode}/features/projectMove")
    suspend fun setFocusArea(
        @Path("accessCode") accessCode: String,
        @Body
        body: SetFocusAreaBody,
    )
}
