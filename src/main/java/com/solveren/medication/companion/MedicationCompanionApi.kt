/*
 * Declares the Retrofit endpoints the companion feature calls, all as suspend functions that
 * return protobuf message types. The two GETs read data for one access code, which Retrofit
 * substitutes into the path, and the PUT sends an update body.
 */
package com.solveren.medication.companion

import com.solveren.contracts.android.backend.medication_companion.service.GetMedicationStartingModuleResponseProto
import com.solveren.contracts.android.backend.medication_companion.service.MedicationListAndTaperingStateListResponseProto
import com.solveren.contracts.android.backend.medication_companion.service.UpdateCompanionRequestProto
import com.solveren.contracts.android.backend.medication_companion.service.UpdateCompanionResponseProto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface MedicationCompanionApi {
  @GET("v1/companion/medications/{accessCode}")
  suspend fun medicationAndTaperingStateList(@Path("accessCode") accessCode: String): MedicationListAndTaperingStateListResponseProto

  @GET("v1/companion/medications/{accessCode}/startingModule")
  suspend fun getStartingModule(@Path("accessCode") accessCode: String): GetMedicationStartingModuleResponseProto

  /**
   * The body is the nested Body message of the request proto, not the request type itself.
   */
  @PUT("v1/companion/update")
  suspend fun update(@Body body: UpdateCompanionRequestProto.Body): UpdateCompanionResponseProto
}
