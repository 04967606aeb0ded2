/*
 * Retrofit endpoints that check whether a program product is available to a user and that claim
 * and enroll with a program id.
 */
package com.solveren.repository.program

import com.solveren.model.curriculum.Curriculum
import com.solveren.model.program.ClaimResponse
import com.solveren.model.program.ProgramAvailability
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProgramApi {
    companion object {
        /**
         * Empty body for the availability POST, whose inputs all go in query parameters.
         */
        val DUMMY_BODY = ByteArray(0)
    }

    @POST("programProducts/throttle")
    fun getProgramProductAvailability(
            @Query("accessCode") accessCode: String,
            @Query("productId") productId: String,
            @Query("curriculum") curriculum: Curriculum,
            @Query("language") language: String,
            @Body dummyBody: ByteArray
    ): Single<ProgramAvailability>

    /**
     * The upid argument is sent as the activationCode query parameter.
     */
    @GET("users/{accessCode}/claim_and_enroll")
    fun claimAndEnrollWithUpid(
        @Path("accessCode") accessCode: String,
        @Query("activationCode") upid: String,
        @Query("fromDeepLink") fromDeepLink: Boolean
    ): Single<ClaimResponse>
}
