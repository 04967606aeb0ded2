/*
 * Loads telehealth onboarding cards and the prescriptions card from the coach server for the
 * current access code, and exposes them as flows. Onboarding cards live in one shared state flow,
 * and each new collector refreshes it before it receives values. The prescriptions card is fetched
 * anew on every collection. Server protos become app models through each model's protoIso.
 * Failures become an empty list or a failed Result instead of a thrown exception.
 */
package com.solveren.telehealth.onboarding

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.account.AccessCodeRepo
import com.solveren.telehealth.CoachServerTelehealthApi
import com.solveren.telehealth.TelehealthRepo
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo
import com.solveren.telehealth.prescriptions.Button
import com.solveren.telehealth.prescriptions.ContextLink
import com.solveren.telehealth.prescriptions.NavigationCta
import com.solveren.telehealth.prescriptions.PrescriptionDigestInfo
import com.solveren.telehealth.prescriptions.PrescriptionInstructionVideo
import com.solveren.telehealth.prescriptions.YourPrescriptions
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

@Singleton
@StabilityInferred(parameters = 0)
class TelehealthOnboardingCardRepo @Inject constructor(
  private val accessCodeRepo: AccessCodeRepo,
  private val telehealthApi: CoachServerTelehealthApi,
  private val telehealthRepo: TelehealthRepo,
  private val medicationTrackerAvailabilityRepo: MedicationTrackerAvailabilityRepo,
) {
  /**
   * The singleton holds this list, so every collector and refresh caller sees the same value. It
   * starts empty until the first fetch completes.
   */
  private val cardFlow = MutableStateFlow<List<TelehealthOnboardingCardState>>(listOf())

  /**
   * The refresh finishes before the state flow is collected, so a collector receives the freshly
   * fetched list. Every new collection triggers another fetch.
   */
  fun onboardingCards(): Flow<List<TelehealthOnboardingCardState>> = cardFlow.onStart {
    refreshOnboardingCards()
  }

  /**
   * Replaces the whole list, even with an empty one when there is no clinician vendor, no access
   * code or a failed call.
   */
  suspend fun refreshOnboardingCards() {
    cardFlow.value = fetchOnboardingCards()
  }

  /**
   * The flow is cold, so each collection makes its own network call and emits exactly one Result.
   */
  fun yourPrescriptionsCard(): Flow<Result<YourPrescriptions>> =
    flow { emit(fetchYourPrescriptionsCard()) }

  private suspend fun fetchOnboardingCards(): List<TelehealthOnboardingCardState> {
    if (telehealthRepo.clinicianVendor() == null) return listOf()
    val accessCode = accessCodeRepo.accessCode() ?: return listOf()
    return runCatching { telehealthApi.getHomepageOnboardingCard(accessCode.value) }
      .fold(
        onSuccess = { response -> response.cards.map { TelehealthOnboardingCardState.protoIso.get(it) } },
        onFailure = { listOf() },
      )
  }

  private suspend fun fetchYourPrescriptionsCard(): Result<YourPrescriptions> {
    val medicationTrackerAvailable = medicationTrackerAvailabilityRepo.isMedicationTrackerAvailable.first()
    val accessCode = accessCodeRepo.accessCode() ?: return Result.failure(
      IllegalStateException("No access code")
    )
    return runCatching { telehealthApi.getYourPrescriptionsCard(accessCode.value) }
      .map { proto ->
        YourPrescriptions(
          prescriptions = when {
            // A non-empty list wins; otherwise the single prescription field is used, which gives
            // a one-item list or, when it is absent, an empty one.
            proto.prescriptionList.isNotEmpty() -> proto.prescriptionList.map(PrescriptionDigestInfo.protoIso::get)
            else -> listOfNotNull(proto.prescription?.let(PrescriptionDigestInfo.protoIso::get))
          },
          card = proto.card?.let(TelehealthOnboardingCardState.protoIso::get),
          instructionVideo = proto.instructionVideo?.let(PrescriptionInstructionVideo.protoIso::get),
          contextLinks = proto.contextLinks.map(ContextLink.protoIso::get),
          bottomButton = proto.bottomButton?.let(Button.protoIso::get),
          navigationCta = proto.navigationCta?.let(NavigationCta.protoIso::get),
          isMedicationTrackerAvailable = medicationTrackerAvailable,
        )
      }
  }
}
