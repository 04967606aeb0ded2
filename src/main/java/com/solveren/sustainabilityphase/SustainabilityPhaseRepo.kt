/*
 * Exposes sustainability-phase settings by reading the user model baseline and the calorie
 * adjustment service, and writes changes back as baseline patches or calorie settings. Most read
 * methods derive Flows from one private baseline flow, so they emit again whenever the baseline
 * emits. The "unlocked" flows combine that stored state with a feature-flag gate that is
 * re-evaluated on each emission. hasUnlockedSustainabilityPhase can ask the server to unlock the
 * phase once the weight goal checker reports the goal as reached. The Blocking variants wrap
 * suspend calls in runBlocking and hold the calling thread until they finish.
 */
@file:JvmName("SustainabilityPhaseRepoKt")
@file:JvmMultifileClass

package com.solveren.sustainabilityphase

import com.solveren.account.AccessCodeRepo
import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.logger.NoomLogger
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.sustainabilityPhase.SustainabilityPhaseState
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking

private const val TAG = "SustainabilityPhaseRepo"

@Singleton
class SustainabilityPhaseRepo @Inject constructor(
    private val userModelService: UserModelService,
    private val calorieAdjustmentService: CalorieAdjustmentService,
    private val weightGoalAchievedChecker: WeightGoalAchievedChecker,
    private val sustainabilityApi: SustainabilityApi,
    private val accessCodeRepo: AccessCodeRepo,
    private val parameters: Parameters
) {
    suspend fun getWeightLossGoal(): Flow<WeightGoalType> {
        return getSustainabilityPhaseState().mapLatest {
            // A missing state or a null goal type both fall back to LoseWeight, so users with no
            // stored phase state read as losing weight.
            when (it?.weightGoalType) {
                null, SustainabilityPhaseState.WeightGoalType.LoseWeight -> WeightGoalType.LoseWeight
                SustainabilityPhaseState.WeightGoalType.MaintainWeight -> WeightGoalType.SustainWeight
            }
        }
    }

    suspend fun isSustainabilityWeightGraphEnabled(): Flow<Boolean> {
        return getSustainabilityPhaseState().mapLatest {
            // A null state gives false, so only an explicitly stored Maintenance graph type turns
            // the graph on.
            it?.weightGraphType == SustainabilityPhaseState.WeightGraphType.Maintenance
        }
    }

    suspend fun hasUnlockedSustainabilityWeightGraph(): Flow<Boolean> {
        // With the access gate off, this emits false whatever the stored unlock flag says; flag
        // changes show up only when the baseline emits again.
        return getSustainabilityPhaseState().map {
            (isAllowedToAccessSustainabilityPhase() &&
                    it?.steadyWeightGraphUnlocked == true)
        }
    }

    suspend fun hasUnlockedMaintenanceCalories(): Flow<Boolean> {
        return getSustainabilityPhaseState().map {
            (isAllowedToAccessSustainabilityPhase() &&
                    it?.maintenanceCaloriesUnlocked == true)
        }
    }

    // Check if this user will ever be able to access the sustainability phase
    suspend fun isAllowedToAccessSustainabilityPhase(): Boolean {
        // All three must hold: the feature flag on, the holdback flag off and nx1 enabled; any
        // single failure denies access.
        return parameters.get(SustainabilityPhaseFeatureFlag) &&
                !parameters.get(SustainabilityPhaseHoldbackFeatureFlag) &&
                parameters.isNx1Enabled()
    }

    // Check if the user has unlocked the sustainability phase
    suspend fun hasUnlockedSustainabilityPhase(): Boolean {
        if (!isAllowedToAccessSustainabilityPhase()) return false

        // Only the current snapshot is read; an empty flow gives null and falls through to the
        // goal check.
        val phaseState = getSustainabilityPhaseState().firstOrNull()

        // If their database state already has sustainability curriculum unlocked, show sustainability
        if (phaseState?.sustainabilityPhaseCurriculumUnlocked == true) {
            return true
        }

        // Otherwise, check if they've reached their goal
        // if so, call sustainabilityApi to unlock sustainability phase
        if (weightGoalAchievedChecker.hasAchievedWeightGoal()) {
            // True is returned even when the unlock below exits early on a null access code, and
            // no local phase state is patched here.
            unlockSustainabilityPhase()
            return true
        }
        return false
    }

    private suspend fun unlockSustainabilityPhase() {
        val accessCode = accessCodeRepo.accessCode()
        // A missing access code is logged and the unlock is skipped rather than thrown.
        if (accessCode == null) {
            NoomLogger.e(TAG, "Access code is null while trying to unlock sustainability mode")
            return
        }
        sustainabilityApi.unlockSustainabilityPhase(accessCode.value)
    }

    suspend fun getFirstSustainabilityPhaseModuleId(): String? {
        val accessCode = accessCodeRepo.accessCode()
        if (accessCode == null) {
            NoomLogger.e(
                TAG, "Access code is null while trying to fetch first sustainability phase module"
            )
            return null
        }
        // Only the moduleId of the API response is passed back to the caller.
        return sustainabilityApi.getSustainabilityPhaseFirstModule(accessCode.value).moduleId
    }

    suspend fun setWeightGoal(type: WeightGoalType) {
        // The inverse of the mapping in getWeightLossGoal, except that a stored null also reads
        // back as LoseWeight.
        val phaseType = when (type) {
            WeightGoalType.LoseWeight -> SustainabilityPhaseState.WeightGoalType.LoseWeight
            WeightGoalType.SustainWeight -> SustainabilityPhaseState.WeightGoalType.MaintainWeight
        }
        val userModelPatch =
            SustainabilityPhaseStatePatch.withActiveWeightGoal(weightGoalType = phaseType)
        userModelService.updateBaseline(userModelPatch)
    }

    private suspend fun getSustainabilityPhaseState(): Flow<SustainabilityPhaseState?> {
        // A null baseline or null features yield a null state, which the readers above treat as
        // locked, lose-weight defaults.
        return userModelService.baseline().mapLatest { baseline ->
            baseline?.features?.sustainabilityPhaseState
        }
    }

    suspend fun maintenanceCaloriesEnabled(): Flow<Boolean> {
        return calorieAdjustmentService.adjustment().mapLatest { it.isMaintainingWeight }
    }

    suspend fun maintenanceCaloriesEnabled(forDate: LocalDate): Boolean {
        // Only the first adjustment emitted for that date is used; first() throws
        // NoSuchElementException if the flow completes without emitting.
        return calorieAdjustmentService.adjustment(forDate).first().isMaintainingWeight
    }

    suspend fun turnMaintenanceCaloriesOn() {
        calorieAdjustmentService.setIsMaintainingWeight(true)
    }

    suspend fun turnMaintenanceCaloriesOff() {
        calorieAdjustmentService.setIsMaintainingWeight(false)
    }

    suspend fun setSustainabilityWeightGraph(isActive: Boolean) {
        val userModelPatch =
            SustainabilityPhaseStatePatch.withSustainabilityWeightGraph(active = isActive)
        userModelService.updateBaseline(userModelPatch)
    }

    fun hasNewlyAchievedWeightGoalBlocking(): Boolean {
        // Blocks the calling thread until the checker's suspend call returns.
        return runBlocking {
            weightGoalAchievedChecker.hasNewlyAchievedWeightGoal()
        }
    }

    fun isAllowedToAccessSustainabilityPhaseBlocking(): Boolean {
        return runBlocking {
            isAllowedToAccessSustainabilityPhase()
        }
    }

    fun isSustainabilityWeightGraphEnabledBlocking(): Boolean {
        return runBlocking {
            // Same test as isSustainabilityWeightGraphEnabled, but on a single snapshot; first()
            // throws if the baseline flow completes without emitting.
            getSustainabilityPhaseState().first()?.weightGraphType ==
                    SustainabilityPhaseState.WeightGraphType.Maintenance
        }
    }
}
