/*
 * Combines a backend medication catalog with the user's baselined profile into a stream of State,
 * and sends the user's choices and onboarding flags back. state() runs each baseline emission
 * through createState. The catalog is fetched lazily, once, and kept in allMedicationsCache until
 * refresh() replaces it. Every write path needs an access code and otherwise returns quietly.
 * startMedicationModule chains a starting-module lookup, enrollment, a progress refresh and task
 * generation for the current date.
 */
package com.solveren.medication.companion

import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.backend.medication_companion.service.MedicationProto
import com.solveren.contracts.android.backend.medication_companion.service.UpdateCompanionRequestProto
import com.solveren.contracts.android.usermodel.baselined.features.AssessmentProto
import com.solveren.contracts.android.usermodel.baselined.features.MedicationTypeEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.SideEffectTypeEnumProto
import com.solveren.programdelivery.DayTaskGenerationService
import com.solveren.programprogress.repo.ProgramProgressModuleRepo
import com.solveren.programprogress.selectmodule.SelectModuleRepo
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.medicationCompanion.OnboardingIntroPatch
import com.solveren.usermodel.data.baseline.features.medicationCompanion.OnboardingModulePromptPatch
import com.solveren.usermodel.data.baseline.features.medicationCompanion.fromName
import com.solveren.util.toProto

import java.io.IOException
import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import com.solveren.contracts.android.backend.medication_companion.service.SideEffectProto
import com.solveren.usermodel.data.Baselined

@Singleton
class MedicationCompanionRepoImpl @Inject constructor(
  private val clock: Clock,
  private val accessCodeRepo: AccessCodeRepo,
  private val api: MedicationCompanionApi,
  private val userModelService: UserModelService,
  private val selectModuleRepo: SelectModuleRepo,
  private val programProgressModuleRepo: ProgramProgressModuleRepo,
  private val dayTaskGenerationService: DayTaskGenerationService,
) : MedicationCompanionRepo {

  /**
   * Shared by state() and refresh(). Null means the catalog was never fetched or the last fetch
   * failed, so state() tries again on the next baseline emission.
   */
  private var allMedicationsCache: List<MedicationProto>? = null

  private suspend fun fetchMedications(): List<MedicationProto>? {
    // Returns null when there is no access code or the call throws IOException; other exceptions
    // propagate to the caller.
    val accessValue = accessCodeRepo.accessCode()?.value ?: return null

    return try {
      api.medicationAndTaperingStateList(accessValue).medications
    } catch (_: IOException) {
      null
    }
  }

  override suspend fun state(): Flow<State> =
    // Without a medication catalog there is no state to emit.
    userModelService.baseline().mapNotNull { baselined ->
      allMedicationsCache = allMedicationsCache ?: fetchMedications()
      // createState yields null only while the catalog is null, so mapNotNull drops that emission
      // instead of emitting a partial state.
      createState(allMedicationsCache, baselined)
    }

  override suspend fun markOnboardingIntroductionAsSeen() {
    userModelService.updateBaseline(OnboardingIntroPatch(isViewed = true))
  }

  override suspend fun markModuleSwitchPromptAsSeen() {
    userModelService.updateBaseline(OnboardingModulePromptPatch(isViewed = true))
  }

  override suspend fun startMedicationModule(): Boolean {
    // With no access code, returns false without calling the API.
    val (accessValue) = accessCodeRepo.accessCode() ?: return false
    // Any failure of the lookup becomes a null moduleId, which leaves enrollSuccess null.
    val moduleId = runCatching { api.getStartingModule(accessValue).moduleId }.getOrNull()

    val enrollSuccess = moduleId?.let {
      selectModuleRepo.enrollModule(it).isSuccess
    }

    // Comparing with true treats a null result (no module) and a failed enrollment alike, as
    // false.
    if (enrollSuccess == true) {
      // Progress is refreshed and day tasks are generated only after a successful enrollment.
      programProgressModuleRepo.refresh()
      dayTaskGenerationService.generate(clock.date)

      return true
    } else {
      return false
    }
  }

  override suspend fun update(
    isEnabled: Boolean,
    userMedications: List<Medication>,
    userSideEffects: List<SideEffect>,
    startDate: LocalDate?,
  ) {
    val (accessValue) = accessCodeRepo.accessCode() ?: return

    // Any exception from the call is caught and discarded, so the caller gets no signal of success
    // or failure.
    runCatching {
      // Names that fromName does not recognise are dropped. For example, two medications where one
      // name is unknown send one entry.
      api.update(
        UpdateCompanionRequestProto.Body(
          accessValue,
          isEnabled,
          AssessmentProto(
            medications = userMedications.mapNotNull(
              transform = { MedicationTypeEnumProto.fromName(it.name) },
            ),
            sideEffects = userSideEffects.mapNotNull(
              transform = { SideEffectTypeEnumProto.fromName(it.name) },
            ),
          ),
          startDate?.toProto(),
        ),
      )
    }
  }

  override suspend fun refresh() {
    // A failed fetch sets the cache back to null, so state() refetches on a later emission.
    allMedicationsCache = fetchMedications()
    userModelService.pullNewData()
  }
}

/**
 * Medications whose proto type has no name are skipped, and their side effects are filtered the
 * same way.
 */
private fun MedicationProto.toDomain(): Medication? {
    val typeVal = type.name ?: return null
    return Medication(
        label = label,
        name = typeVal,
        sideEffects = sideEffects.mapNotNull { it.toDomain() }
    )
}

private fun SideEffectProto.toDomain(): SideEffect? {
    val typeVal = type.name ?: return null
    return SideEffect(
        label = label,
        name = typeVal
    )
}

/**
 * Returns null only when the catalog is null. A null baseline is handled like a missing
 * medicationCompanion section.
 */
internal fun createState(
    allMedicationsData: List<MedicationProto>?,
    baseline: Baselined?
): State? {
    val medicationCompanion = baseline?.features?.medicationCompanion

    allMedicationsData ?: return null

    // Parse the data from the backend
    val allMedications = allMedicationsData.mapNotNull { it.toDomain() }

    // Handle null case: If no data for the specific user, return empty user lists
    if (medicationCompanion == null) {
        // toSet removes duplicates by SideEffect equality. Two medications listing the same side
        // effect give one entry.
        return State(
            isEnabled = false,
            userMedications = emptyList(),
            userSideEffects = emptyList(),
            allMedications = allMedications,
            allSideEffects = allMedications.flatMap { it.sideEffects }.toSet().toList(),
            startDate = null,
            hasSeenOnboardingIntro = false,
            hasSeenModulePrompt = false
        )
    }

    // Missing name lists in the baseline are treated as empty.
    val userMedicationNames = medicationCompanion.medicationNames ?: emptyList()
    val userSideEffectNames = medicationCompanion.sideEffectNames ?: emptyList()

    // Map the stored names back to the domain objects (Medication/SideEffect)
    val userMedicationsFull = allMedications.filter { it.name in userMedicationNames }
    // toSet keeps the order in which items first appear, so allSideEffects follows catalog order.
    val allSideEffects = allMedications.flatMap { it.sideEffects }.toSet()
    // Stored names missing from the catalog are silently ignored. The result follows catalog
    // order, not the order in which the user picked.
    val userSideEffectsFull = allSideEffects.filter { it.name in userSideEffectNames }
    
    // startDate comes from the health section, not from medicationCompanion, so it can be set
    // while the companion is disabled.
    return State(
        isEnabled = medicationCompanion.isEnabled ?: false,
        userMedications = userMedicationsFull,
        userSideEffects = userSideEffectsFull,
        allMedications = allMedications,
        allSideEffects = allSideEffects.toList(),
        startDate = baseline?.health?.glp1StartedDate,
        hasSeenOnboardingIntro = medicationCompanion.onboarding?.isIntroductionViewed ?: false,
        hasSeenModulePrompt = medicationCompanion.onboarding?.isModuleSwitchPromptViewed ?: false
    )
}
