/*
 * Answers telehealth questions for the current user by combining the user model stream, a stored
 * access code and the server API. Eligibility comes from the user model's entitlements and gates
 * the clinician vendor lookup. The chat channel and lab order calls both need a stored access
 * code.
 */
package com.solveren.telehealth

import com.solveren.account.AccessCodeRepo
import com.solveren.usermodel.UserModelRepo
import com.solveren.usermodel.data.baseline.entitlements.Entitlements
import com.solveren.usermodel.data.baseline.features.telehealth.ClinicianVendor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TelehealthRepoImpl @Inject constructor(
  private val userModelRepo: UserModelRepo,
  private val telehealthApi: CoachServerTelehealthApi,
  private val accessCodeRepo: AccessCodeRepo
) : TelehealthRepo {

  // A user is a telehealth user if any of these entitlement checks passes.
  internal val entitlementsThatEnableTelehealth: List<(Entitlements) -> Boolean> =
    listOf(
      { it.telehealth != null },
      { it.telehealthObgyn != null },
    )

  override suspend fun clinicianChatChannel(): String {
    // Throws IllegalStateException when no access code is stored, so the server is not called.
    val code = accessCodeRepo.accessCode()?.value ?: error("No access code")
    return telehealthApi.getClinicianChannel(code).channelId
  }

  override suspend fun clinicianVendor(): ClinicianVendor? {
    if (!isTelehealthUser()) {
      return null
    }
    val userModel = userModelRepo.userModel().first()
    // The standard telehealth program wins over the OB-GYN one; features with neither program set
    // yield UNKNOWN, while missing features yield null.
    return userModel?.baselined?.features?.let { features ->
      features.telehealthProgram?.clinicianVendor ?: features.telehealthProgramObgyn?.clinicianVendor
        ?: ClinicianVendor.UNKNOWN
    }
  }

  override suspend fun getLabOrderData(): LabOrderData {
    val code = accessCodeRepo.accessCode()?.value ?: error("No access code")
    // The server's proto is turned into LabOrderData through the reverse direction of the iso.
    return LabOrderData.protoIso.reverseGet(telehealthApi.getLabOrderData(code)).ensureLabSchedulingUriIsNotBlank()
  }

  /**
   * Treats a blank lab scheduling URI as unset (null).
   */
  private fun LabOrderData.ensureLabSchedulingUriIsNotBlank() =
    if (labSchedulingUri?.isBlank() == true) copy(labSchedulingUri = null) else this

  override suspend fun isTelehealthUser(): Boolean = isTelehealthUserFlow().first()
  override fun isTelehealthUserFlow(): Flow<Boolean> =
    userModelRepo.userModel()
      .map { userModel ->
        val entitlements = userModel?.baselined?.entitlements ?: return@map false
        entitlementsThatEnableTelehealth.any { it(entitlements) }
      }
      .distinctUntilChanged()
}
