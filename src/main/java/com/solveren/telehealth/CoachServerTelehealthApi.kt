/*
 * Retrofit interface of suspend GET calls, each keyed by a patient access code in the path. They
 * fetch the homepage card, the prescriptions card, lab order data and the clinician chat channel
 * as protos.
 */
package com.solveren.telehealth

import com.solveren.contracts.android.backend.messaging.channels.service.GetClinicianChannelResponseProto
import com.solveren.contracts.android.healthcare.LabOrderDataProto
import com.solveren.contracts.android.healthcare.service.coachserver.GetMedHomepageCardResponseProto
import com.solveren.contracts.android.healthcare.service.coachserver.GetYourPrescriptionsCardResponseProto
import retrofit2.http.GET
import retrofit2.http.Path

interface CoachServerTelehealthApi {

  /**
   * Retrofit substitutes accessCode into the path and URL-encodes it by default.
   */
  @GET("/servlets/internal/telehealth/patient/{accessCode}/homepage_card")
  suspend fun getHomepageOnboardingCard(
    @Path("accessCode") accessCode: String
  ): GetMedHomepageCardResponseProto

  @GET("/servlets/internal/telehealth/patient/{accessCode}/your_prescriptions_card")
  suspend fun getYourPrescriptionsCard(
    @Path("accessCode") accessCode: String
  ): GetYourPrescriptionsCardResponseProto

  /**
   * This path segment is camelCase, unlike the snake_case card endpoints above.
   */
  @GET("/servlets/internal/telehealth/patient/{accessCode}/labOrderData")
  suspend fun getLabOrderData(
    @Path("accessCode") accessCode: String
  ): LabOrderDataProto

  /**
   * Served under the chat servlet rather than the telehealth patient path, with the access code
   * filling the users segment.
   */
  @GET("/servlets/chat/v1/users/{accessCode}/clinicianChannel")
  suspend fun getClinicianChannel(
    @Path("accessCode") accessCode: String
  ): GetClinicianChannelResponseProto

}
