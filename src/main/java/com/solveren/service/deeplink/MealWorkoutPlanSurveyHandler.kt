/*
 * Opens a web page for the combined meal and workout plan survey. canHandle needs both the premium
 * meal plan and premium workout plan entitlements plus the survey open action. It then takes the
 * URL from the survey entry-point config, and handleInternal passes that URL to the web activity
 * intent provider.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.parameters.Parameters
import com.solveren.premium.surveyEntryPointsConfig
import com.solveren.service.deeplink.DeeplinkData.MealWorkoutPlanSurveyData
import com.solveren.usermodel.data.baseline.entitlements.Entitlements

internal class MealWorkoutPlanSurveyHandler(
  context: Context,
  private val parameters: Parameters,
  private val entitlements: Entitlements?,
  private val webActivityIntentProvider: WebActivityIntentProvider
) : DeeplinkHandler<MealWorkoutPlanSurveyData>(context) {

  override suspend fun handleInternal(data: MealWorkoutPlanSurveyData): Intent? {
    return webActivityIntentProvider.intent(context, data.url)
  }

  override suspend fun canHandle(params: DeeplinkParams): MealWorkoutPlanSurveyData? {
    // check if user has access to meal plan and workout plan
    if (entitlements?.premiumMealPlan != null &&
        entitlements.premiumWorkoutPlan != null &&
        params.containsOpenAction(DeeplinkActions.MEAL_WORKOUT_PLAN_SURVEY)
      ) {
      // If the config, its combined entry or its url is null, the let is skipped and the method
      // returns null even though the entitlement checks passed.
      parameters.surveyEntryPointsConfig?.mealPlanExercisePlanCombined?.url?.let {
        return MealWorkoutPlanSurveyData(it)
      }
    }

    return null
  }
}
