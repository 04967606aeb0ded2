/*
 * Routes the explore-premium open action to ExplorePremiumActivity, but only for users holding
 * both the premium meal plan and the premium workout plan entitlements. canHandle makes the
 * decision and handleInternal builds the intent.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.explorepremium.ui.ExplorePremiumActivity
import com.solveren.usermodel.data.baseline.entitlements.Entitlements

class ExplorePremiumHandler(
    context: Context,
    private val entitlements: Entitlements?,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        return ExplorePremiumActivity.intent(context)
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        // A null entitlements object fails both checks, so the link is refused.
        return if (entitlements?.premiumMealPlan != null &&
            entitlements?.premiumWorkoutPlan != null &&
            params.containsOpenAction(DeeplinkActions.EXPLORE_PREMIUM)
        ) {
            DeeplinkData.NoData
        } else {
            null
        }
    }
}
