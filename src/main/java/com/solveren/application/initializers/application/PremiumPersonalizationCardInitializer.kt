/*
 * Logs when a user's premium personalization card is viewed and removes the personalization in-app
 * cards once a plan is set up, all on an injected background scope. When the
 * premiumSideMenuUpsellEnabled parameter is on, onStart launches two independent collectors: one
 * reacts to premium plus coaching turning on, and one watches meal plan and workout plan status.
 * onStop cancels both and clears their references, so a later onStart begins fresh. The listener
 * is notified at once and never waits for any flow to emit.
 */
package com.solveren.application.initializers.application

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.premium.PremiumPersonalizationCardViewedProto
import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo
import com.solveren.inappmessages.InAppMessageId
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.legacylogger.LogLevel
import com.solveren.legacylogger.log
import com.solveren.mealplan.model.MealPlanStatus
import com.solveren.mealplan.repo.MealPlanRepo
import com.solveren.parameters.Parameters
import com.solveren.premium.premiumSideMenuUpsellEnabled
import com.solveren.premium.repo.PremiumRepo
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.combine
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.rx2.await

public class PremiumPersonalizationCardInitializer @Inject constructor(
    private val premiumRepo: PremiumRepo,
    @IoSupervisor private val scope: CoroutineScope,
    private val mealPlanRepo: MealPlanRepo,
    private val workoutPlansRepo: WorkoutPlansRepo,
    private val inAppMessageRepo: InAppMessageRepo,
    private val parameters: Parameters,
    private val analytics: InternalAnalyticsClient,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val userModelService: UserModelService,
) : Initializer {
    /**
     * Running collectors kept so onStop can cancel them; both stay null when the parameter is off.
     */
    private var showInAppCardJob: Job? = null
    private var dismissInAppCardJob: Job? = null

    override fun onStart(initializerListener: InitializerListener) {
        if (parameters.premiumSideMenuUpsellEnabled) {
            initializeShowInAppCardJob()
            initializeDismissInAppCardJob()
        }
        // Runs whether or not the jobs were launched, so startup does not depend on the flag.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        showInAppCardJob?.cancel()
        showInAppCardJob = null
        dismissInAppCardJob?.cancel()
        dismissInAppCardJob = null
    }

    // Removes the personalization cards once a meal plan or a workout plan is configured.
    private fun initializeDismissInAppCardJob() {
        // Cancelling this job stops removal; the show job is unaffected.
        dismissInAppCardJob = scope.launch {
            // Any status other than Active counts as not configured, and an Active status whose
            // configured is null also maps to false.
            val isMealPlanPlanConfigured = mealPlanRepo.mealPlanStatus()
                .map { mealPlanStatus -> (mealPlanStatus as? MealPlanStatus.Active)?.configured }
                .map { configured -> configured ?: false }

            val isWorkoutPlanConfigured = workoutPlansRepo.premiumWorkoutPlanState()
                .map { premiumWorkoutPlanState -> (premiumWorkoutPlanState as? PremiumWorkoutPlanState.Active)?.configured }
                .map { configured -> configured ?: false }

            // Nothing emits until both flows have emitted once. distinctUntilChanged drops
            // repeats, so removal runs once per change into configured: (false,false) gives null,
            // (true,false) removes the cards, and a following (true,true) is skipped. A later
            // return to null re-arms it.
            combine(isMealPlanPlanConfigured, isWorkoutPlanConfigured) { mealPlanConfigured, workoutPlanConfigured ->
                if (mealPlanConfigured || workoutPlanConfigured) ClearInAppCards else null
            }
                .distinctUntilChanged()
                .filterNotNull()
                .collect {
                    // Removes the same three cards whichever plan became configured.
                    inAppMessageRepo.remove(FINISH_PREMIUM_PERSONALIZATION)
                    inAppMessageRepo.remove(FINISH_MED_PERSONALIZATION)
                    inAppMessageRepo.remove(MEAL_WORKOUT_PLANS_SURVEY_IN_APP)
                }
        }
    }

    private fun initializeShowInAppCardJob() {
        showInAppCardJob = scope.launch {
            // premiumPurchased pairs each distinct coaching value with the next one, so false then
            // true yields one event, while a stream starting at true yields none. combine also
            // needs a baseline first, and each later baseline re-runs this block with the last
            // purchase event.
            combine(premiumPurchased(), userModelService.baseline()).collect { (_, baseline) ->
                val telehealth = baseline?.entitlements?.telehealth

                analytics.track(
                    AppEventProto.EventType.PremiumPersonalizationCardViewed(PremiumPersonalizationCardViewedProto())
                )

                // A non-null telehealth entitlement selects the med event. await suspends the
                // collector until the returned Rx result completes, so each emission is handled in
                // turn.
                firebaseAnalytics.log(
                    if (telehealth != null) Event.PERSONALIZE_NOOM_MED else Event.PERSONALIZE_PREMIUM_PLAN,
                    LogLevel.Analytics,
                ) { emptyMap() }.await()
            }
        }
    }

    // Emits when premium plus coaching switches from disabled to enabled.
    private fun premiumPurchased(): Flow<PremiumPurchased> =
        premiumRepo.hasPremiumPlusCoaching().distinctUntilChanged().let { premiumPlusEnabledFlow ->
            premiumPlusEnabledFlow.zip(premiumPlusEnabledFlow.drop(count = 1)) { premiumPlusEnabledBefore, premiumPlusEnabledAfter ->
                if (!premiumPlusEnabledBefore && premiumPlusEnabledAfter) PremiumPurchased else null
            }.filterNotNull()
        }

    /**
     * Identifiers of the in-app cards cleared by the dismiss job.
     */
    companion object {
        private val FINISH_PREMIUM_PERSONALIZATION = InAppMessageId(value = "7088433912196560087")

        private val FINISH_MED_PERSONALIZATION = InAppMessageId(value = "3457598756079835235")

        private val MEAL_WORKOUT_PLANS_SURVEY_IN_APP = InAppMessageId(value = "3735094538504800670")
    }
}
