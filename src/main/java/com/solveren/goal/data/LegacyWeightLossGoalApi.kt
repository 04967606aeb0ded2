/*
 * Retrofit endpoint that fetches the legacy weight-loss program for an access code, emitted once
 * as a Single.
 */
package com.solveren.goal.data

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface LegacyWeightLossGoalApi {
    @GET("HighScoreServer/downloadWeightlossProgram")
    fun getLegacyWeightLossProgram(
        @Query("accessCode") accessCode: String
    ) : Single<LegacyWeightLossGoalJson>
}
