/*
 * Retrofit API for program products: checking availability, starting or switching a program, and
 * claiming an activation code with enrollment.
 */
package com.solveren.program

import com.solveren.program.model.CurriculumCode
import io.reactivex.Single
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProgramApi {

  /**
   * Availability is asked for with a POST whose inputs are all query parameters, so it sends
   * DUMMY_BODY as the body.
   */
  @POST(value = "programProducts/throttle")
  fun getProgramProductAvailability(
    @Query("accessCode") accessCode: String,
    @Query("productId") productId: String,
    @Query("curriculum") curriculum: CurriculumCode,
    @Query("language") language: String,
    @Body dummyBody: ByteArray = DUMMY_BODY,
  ): Single<ProgramAvailability>

  /**
   * Suspends until the server answers; the ":start" suffix is part of the literal path after the
   * programId segment.
   */
  @POST("program/v1/users/{accessCode}/programs/{programId}:start")
  suspend fun startProgram(
    @Path("accessCode") accessCode: String,
    @Path("programId") programId: UUID,
  )

  /**
   * Switches by curriculum string rather than program id; it returns nothing, so failures surface
   * only as thrown exceptions.
   */
  @POST("program/v2/users/{accessCode}:switchProgram")
  suspend fun switchProgram(
    @Path("accessCode") accessCode: String,
    @Query("curriculum") curriculum: String,
  )

  // The upid is sent as the "activationCode" query parameter
  @GET(value = "users/{accessCode}/claim_and_enroll")
  fun claimAndEnrollWithUpid(
    @Path("accessCode") accessCode: String,
    @Query("activationCode") upid: String,
    @Query("fromDeepLink") fromDeepLink: Boolean,
    @Query("locale") locale: String,
  ): Single<ClaimResponse>

  /**
   * Zero-length body shared by the POST calls that carry no payload.
   */
  companion object {
    // Empty request body for the POST call
    val DUMMY_BODY = ByteArray(0)
  }
}
