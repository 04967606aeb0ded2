/*
 * Opens the meal plan routing screen when the meal plan open action is present and the
 * entitlements include a premium meal plan.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.mealplan.ui.MealPlanRoutingActivity
import com.solveren.service.deeplink.DeeplinkData.NoData
import com.solveren.usermodel.data.baseline.entitlements.Entitlements

internal class MealPlanHandler(
  context: Context,
  private val entitlements: Entitlements?
) : DeeplinkHandler<NoData>(context) {

  override suspend fun handleInternal(data: NoData): Intent? {
    return MealPlanRoutingActivity.intent(context)
  }

  override suspend fun canHandle(params: DeeplinkParams): NoData? {
    // A null entitlements object is treated like a missing premiumMealPlan, so the link is
    // rejected.
    if (entitlements?.premiumMealPlan != null && params.containsOpenAction(DeeplinkActions.MEAL_PLAN)) {
      return NoData
    }
    return null
  }
}
