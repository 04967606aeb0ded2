/*
 * Opens the workout-plan routing screen for the workout-plan open action. It is gated on
 * entitlements, not on login state.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.usermodel.data.baseline.entitlements.Entitlements
import com.solveren.workoutplans.WorkoutPlanRoutingActivity

class WorkoutPlanHandler(context: Context, private val entitlements: Entitlements?) :
    DeeplinkHandler<DeeplinkData.NoData>(context) {

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        // If entitlements or premiumWorkoutPlan is null, the let is skipped and canHandle returns
        // null before the action is checked. Any non-null value lets the action decide, and the
        // returns inside the let exit canHandle itself.
        return entitlements?.premiumWorkoutPlan
            ?.let {
                if (params.containsOpenAction(DeeplinkActions.WORKOUT_PLAN)) {
                    return DeeplinkData.NoData
                } else {
                    return null
                }
            }
    }

    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent? {
        return WorkoutPlanRoutingActivity.intent(context)
    }
}
