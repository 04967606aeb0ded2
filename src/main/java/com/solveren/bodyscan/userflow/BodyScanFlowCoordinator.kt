/*
 * Turns body scan flow actions into flow states, and builds the step list in the background when
 * loading. A Load action returns Loading at once and queues a single effect. That effect reads the
 * onboarding steps, maps each one to a flow step, works out that step's params from the injected
 * services, and dispatches LoadFinished or ErrorOccurred. LoadFinished becomes Content,
 * ErrorOccurred becomes Error carrying the state it came from, and Reset returns to Init. A step's
 * params may depend on the step after it, so the order of the list matters.
 */
package com.solveren.bodyscan.userflow

import android.content.Context
import androidx.media3.common.Player
import com.solveren.bodyscan.data.BodyScanOnboardingSteps
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.data.GetEstimatedDob
import com.solveren.bodyscan.data.GetGuidancePages
import com.solveren.bodyscan.data.GetLastWeighInRelativeDays
import com.solveren.bodyscan.data.GetPreferredLengthUnit
import com.solveren.bodyscan.data.GetPreferredMassUnit
import com.solveren.bodyscan.data.GetWeight
import com.solveren.bodyscan.data.GuidanceMediaType
import com.solveren.bodyscan.data.SexOptionsContent
import com.solveren.bodyscan.ui.common.createPlayer
import com.solveren.goal.Goal
import com.solveren.goal.WeightLossGoalService
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.minus
import com.solveren.program.internal.FreemiumUserService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * The injected services are only called from inside the Load effect through resolveStepParams,
 * never while reduce itself runs.
 */
class BodyScanFlowCoordinator @Inject constructor(
    private val repo: BodyScanRepo,
    private val getWeight: GetWeight,
    private val context: Context,
    private val dobEstimate: GetEstimatedDob,
    private val getLastWeighInRelativeDays: GetLastWeighInRelativeDays,
    private val goalService: WeightLossGoalService,
    private val getPreferredMassUnit: GetPreferredMassUnit,
    private val getPreferredLengthUnit: GetPreferredLengthUnit,
    private val freemiumUserService: FreemiumUserService,
    private val getGuidancePages: GetGuidancePages
) : Reducer<BodyScanFlowState, BodyScanFlowAction> {

    /**
     * Returns the next state synchronously; the Load work runs in the queued effect after this
     * returns. Any action not matched here leaves the state unchanged.
     */
    override fun EffectBuilder<BodyScanFlowAction>.reduce(
        state: BodyScanFlowState,
        action: BodyScanFlowAction
    ): BodyScanFlowState {
        val newState = when (action) {
            is BodyScanFlowAction.Reset -> BodyScanFlowState.Init

            is BodyScanFlowAction.Load -> {
                // Any Exception thrown while building steps is caught below and sent as
                // ErrorOccurred. This covers the check calls and failed casts too, so a failed
                // load moves to Error instead of staying in Loading.
                single {
                    try {
                        // forceSteps, when given, replaces the repo list entirely.
                        val bodyScanOnboardingSteps = action.forceSteps ?: repo.getBodyScanOnboardingSteps()

                        val pairs = bodyScanOnboardingSteps.mapIndexed { index, onboardingStep ->
                            val flowStep = onboardingStep.toBodyScanFlowStep()
                            // The last step gets null here. Only Guidance reads this value: for
                            // [Guidance, Prism], Guidance sees Prism next and gets
                            // prismAfterGuidance = true.
                            val nextRepoStep = bodyScanOnboardingSteps.getOrNull(index + 1)
                            flowStep to resolveStepParams(flowStep, onboardingStep, nextRepoStep)
                        }

                        // An empty list, from the repo or from forceSteps, throws here and ends in
                        // ErrorOccurred.
                        check(pairs.isNotEmpty()) { "No Body Scan flow steps found" }

                        // steps keeps every entry in order. stepParams is keyed by the flow step
                        // object, so if a step appears twice, toMap keeps the params of its last
                        // occurrence.
                        BodyScanFlowAction.LoadFinished(
                            steps = pairs.map { it.first },
                            stepParams = pairs.toMap()
                        )
                    } catch (e: Exception) {
                        BodyScanFlowAction.ErrorOccurred(e)
                    }
                }
                BodyScanFlowState.Loading
            }

            is BodyScanFlowAction.LoadFinished -> {
                // Steps without params are left out of the map; looking them up gives null either
                // way.
                val stepParams = buildMap {
                    action.stepParams.forEach { (step, params) -> if (params != null) put(step, params) }
                }
                BodyScanFlowState.Content(action.steps, stepParams)
            }

            is BodyScanFlowAction.ErrorOccurred -> {
                // Error keeps the state that was current when the error arrived.
                NoomLogger.w("BodyScanFlow", "Error occurred: ${action.error}, from state $state")
                BodyScanFlowState.Error(action.error, state)
            }

            else -> state
        }

        // Logs every action, including those that leave the state unchanged.
        NoomLogger.v("BodyScanFlow", "Action $action\n State:$state\n New state: $newState")

        return newState
    }

    private fun getSexOptions(): List<BodyScanFlowStepSex.SexOption> {
        return SexOptionsContent.sexOptions
    }

    /**
     * Each branch builds the Params type that matches its step, and the unchecked cast relies on
     * this. Step types not listed here (Mode, Prism, AccuracyReview) get StepParams.None.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : BodyScanFlowStep> resolveStepParams(
        step: T,
        repoStep: BodyScanOnboardingSteps,
        nextStep: BodyScanOnboardingSteps? = null
    ): BodyScanFlowStep.StepParams<T> {
        return when (step) {
            is BodyScanFlowStepIntro -> {
                val intro = if (freemiumUserService.isFreemium()) {
                    BodyScanFlowStepIntro.IntroVariant.Free
                } else {
                    BodyScanFlowStepIntro.IntroVariant.Default
                }
                BodyScanFlowStepIntro.Params(intro, getPreferredLengthUnit())
            }

            is BodyScanFlowStepTerms -> {
                // toBodyScanFlowStep only makes this step from a repo Terms step, so the check
                // holds for lists built by Load.
                check(repoStep is BodyScanOnboardingSteps.Terms)
                val variant = when {
                    freemiumUserService.isFreemium() -> BodyScanFlowStepTerms.TermsVariant.Free
                    else -> BodyScanFlowStepTerms.TermsVariant.Default
                }
                BodyScanFlowStepTerms.Params(repoStep.policy, variant)
            }

            is BodyScanFlowStepWeight -> {
                check(repoStep is BodyScanOnboardingSteps.UpdateWeight)

                // Takes the first emitted weight; if the flow ends without emitting, this is null.
                val currentWeightMeasurement = getWeight().firstOrNull()
                // A goal that is not Goal.WeightLoss makes this cast throw, and the Load effect
                // turns that into ErrorOccurred.
                val goal = goalService.latestGoalForCurrentProgram() as Goal.WeightLoss?
                // Without a goal, suggest 5 kg below the current weight.
                val defaultGoal = when {
                    goal != null -> goal.target
                    // Example: 80 kg current weight with no goal gives 75 kg; with no goal and no
                    // weight the suggestion is null.
                    currentWeightMeasurement == null -> null
                    else -> currentWeightMeasurement - Measurement(5, Mass.Kilograms)
                }

                BodyScanFlowStepWeight.Params(
                    currentWeight = currentWeightMeasurement,
                    currentGoalWeight = defaultGoal,
                    userUnitType = getPreferredMassUnit(),
                    daysSinceLastWeighIn = getLastWeighInRelativeDays(),
                    isCurrentWeightRequired = repoStep.isCurrentWeightRequired,
                    isGoalWeightRequired = repoStep.isGoalWeightRequired
                )
            }

            is BodyScanFlowStepUserInfo -> {
                BodyScanFlowStepUserInfo.Params(dobEstimate())
            }

            is BodyScanFlowStepSex -> BodyScanFlowStepSex.Params(getSexOptions())

            is BodyScanFlowStepGuidance -> {
                val guidancePages = getGuidancePages(GuidanceMediaType.DEFAULT)
                BodyScanFlowStepGuidance.Params(
                    guidanceContent = guidancePages,
                    playerForPage = guidancePages.map {
                        // One player is made per page, in page order, so playerForPage[i] plays
                        // guidanceContent[i]. Players are made during loading, before the step is
                        // shown, and each one loops its single item.
                        context.createPlayer(it.mediaUrl, it.mediaType, onPreparePlayer = { player ->
                            player.repeatMode = Player.REPEAT_MODE_ONE
                        })
                    },
                    prismAfterGuidance = nextStep is BodyScanOnboardingSteps.Prism,
                )
            }

            else -> BodyScanFlowStep.StepParams.None
        } as BodyScanFlowStep.StepParams<T>
    }

    /**
     * Maps each repo step onto its flow step object. The when has no else branch, so every repo
     * step type must have a case here.
     */
    private fun BodyScanOnboardingSteps.toBodyScanFlowStep(): BodyScanFlowStep {
        return when (this) {
            BodyScanOnboardingSteps.Intro -> BodyScanFlowStepIntro
            is BodyScanOnboardingSteps.Terms -> BodyScanFlowStepTerms
            is BodyScanOnboardingSteps.UpdateWeight -> BodyScanFlowStepWeight
            BodyScanOnboardingSteps.UpdateAge -> BodyScanFlowStepUserInfo
            BodyScanOnboardingSteps.SexInfo -> BodyScanFlowStepSex
            BodyScanOnboardingSteps.Mode -> BodyScanFlowStepMode
            BodyScanOnboardingSteps.Guidance -> BodyScanFlowStepGuidance
            BodyScanOnboardingSteps.Prism -> BodyScanFlowStepPrism
            is BodyScanOnboardingSteps.AccuracyReview -> BodyScanFlowStepAccuracyReview
        }
    }
}
