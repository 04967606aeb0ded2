/*
 * Retrofit endpoints for the sustainability phase: a POST that unlocks the curriculum and a GET
 * that fetches the starting module. Both are keyed by the user's access code in the path.
 */
package com.solveren.sustainabilityphase

import com.solveren.contracts.android.backend.sustainability_phase.service.GetSustainabilityPhaseStartingModuleResponseProto
import com.solveren.contracts.android.backend.sustainability_phase.service.UnlockSustainabilityPhaseCurriculumResponseProto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SustainabilityApi {
    /**
     * The text after the placeholder is literal, so the path ends in ":unlockCurriculum" right
     * after the substituted access code.
     */
    @POST("sustainabilityPhase/v1/users/{accessCode}:unlockCurriculum")
    suspend fun unlockSustainabilityPhase(
        @Path("accessCode") accessCode: String
    ) : UnlockSustainabilityPhaseCurriculumResponseProto

    @GET("sustainabilityPhase/v1/users/{accessCode}:startingModule")
    suspend fun getSustainabilityPhaseFirstModule(
        @Path("accessCode") accessCode: String
    ): GetSustainabilityPhaseStartingModuleResponseProto
}
