/*
 * Derives the user's workout library features by combining baseline entitlements with the premium
 * plan state, and rebuilds the list each time either flow emits. Remote parameters gate
 * MuscleDefense and every Zumba feature. The promo is copied with its mrec cleared for Zumba
 * users. Features tagged ZumbaPlusFeature are removed last unless the user has Zumba.
 */
package com.solveren.fitnessworkouts.features

import com.solveren.fitnessworkouts.data.Plan
import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo
import com.solveren.fitnessworkouts.fitnessWorkoutsEnabled
import com.solveren.fitnessworkouts.workoutLibraryConfig
import com.solveren.fitnessworkouts.zumbaEnabled
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.entitlements.EntitlementType
import com.solveren.usermodel.data.baseline.entitlements.hasTelehealthMht
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class WorkoutLibraryFeaturesImpl @Inject constructor(
    private val userModel: UserModelService,
    private val parameters: Parameters,
    private val workoutPlansRepo: WorkoutPlansRepo,
) : WorkoutLibraryFeatures {
    override fun features(): Flow<List<WorkoutLibraryFeature>> = combine(
        userModel.baseline(),
        workoutPlansRepo.premiumWorkoutPlanState(),
    ) { baseline, premiumWorkoutPlanState ->
        buildList {
            // A null baseline leaves entitlements null, so every has-flag below evaluates to false
            // and no entitlement-based feature is added.
            val entitlements = baseline?.entitlements
            val hasGLP1 = entitlements?.glp1 != null
            val hasTelehealthAddOn = entitlements?.telehealth?.type == EntitlementType.ADD_ON
            val hasTelehealthMht = entitlements?.hasTelehealthMht() == true
            val hasFitOn = entitlements?.agingAndMetabolism != null
            val hasZumba = entitlements?.zumbaVirtualPlus != null
            val fitnessWorkoutsEnabled = parameters.fitnessWorkoutsEnabled
            val zumbaEnabled = parameters.zumbaEnabled

            // Any one of the four entitlements qualifies, but only while the fitness workouts
            // parameter is on.
            if ((hasGLP1 || hasTelehealthAddOn || hasFitOn || hasTelehealthMht) && fitnessWorkoutsEnabled) {
                add(WorkoutLibraryFeature.MuscleDefense)
            }
            if (hasZumba && zumbaEnabled) {
                add(WorkoutLibraryFeature.Filters)
            }
            // Branding depends only on the parameter, not on whether the user holds the Zumba
            // entitlement.
            if (zumbaEnabled) {
                add(WorkoutLibraryFeature.ZumbaBranding)
            }
            // No promo is added when the config or its promo is null, or when Zumba is disabled.
            parameters.workoutLibraryConfig?.promo?.let { promo ->
                if (zumbaEnabled) {
                    add(
                        WorkoutLibraryFeature.UpsellPromo(
                            upsellConfig = promo.copy(
                                mrec = if (hasZumba) {
                                    // The mrec is hidden for users who already have Zumba.
                                    null
                                } else {
                                    promo.mrec
                                }
                            )
                        )
                    )
                }
            }
            // The smart cast lets plan be read only after the Active check. Any other state adds
            // nothing.
            val isFitOnPlan =
                premiumWorkoutPlanState is PremiumWorkoutPlanState.Active &&
                        premiumWorkoutPlanState.plan is Plan.FitOnPlan
            if (isFitOnPlan) {
                add(WorkoutLibraryFeature.Premium)
            }
            // This runs after all adds, so any ZumbaPlusFeature added above is dropped for users
            // without the Zumba entitlement.
            removeZumbaOnlyFilters(zumbaPlus = hasZumba)
        }
    }

    private fun MutableList<WorkoutLibraryFeature>.removeZumbaOnlyFilters(
        zumbaPlus: Boolean
    ) = if (!zumbaPlus) {
        removeAll { it is WorkoutLibraryFeature.ZumbaPlusFeature }
    } else this
}
