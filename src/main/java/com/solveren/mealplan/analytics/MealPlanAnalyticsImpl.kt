/*
 * Records meal plan actions by sending each to one of two analytics clients. Week and recipe
 * events go to Mixpanel through the track extension, whose builder block attaches named properties
 * using the key constants below. The Mealbot tap instead goes to the internal client as a generic
 * button-tapped proto. No call depends on another, and the class holds no state beyond the two
 * injected clients.
 */
package com.solveren.mealplan.analytics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.common.utils.UuidUtils
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.mealplan.analytics.MealPlanMixpanelEvent.MEAL_PLAN_BREAKFAST_IDEAS_TAPPED
import com.solveren.mealplan.analytics.MealPlanMixpanelEvent.MEAL_PLAN_OPEN_WEEKLY_MEAL_PLAN
import com.solveren.mealplan.analytics.MealPlanMixpanelEvent.MEAL_PLAN_RECIPE_LOGGED
import com.solveren.mealplan.analytics.MealPlanMixpanelEvent.MEAL_PLAN_RECIPE_SAVED
import com.solveren.mealplan.analytics.MealPlanMixpanelEvent.MEAL_PLAN_RECIPE_TAPPED
import com.solveren.mealplan.analytics.MealPlanMixpanelEvent.MEAL_PLAN_SNACK_IDEAS_TAPPED

import java.util.UUID

import javax.inject.Inject

/**
 * These property keys are shared across events, so week and recipe data reach Mixpanel under the
 * same key names whichever event carries them.
 */
private const val MEAL_PLAN_WEEK_PROPERTY = "MealPlanWeek"
private const val RECIPE_ID_PROPERTY = "RecipeID"
private const val RECIPE_NAME_PROPERTY = "RecipeName"

class MealPlanAnalyticsImpl @Inject constructor(
  private val mixpanelClient: MixpanelClient,
  private val internalAnalyticsClient: InternalAnalyticsClient,
) : MealPlanAnalytics {

  override fun trackMealPlanOpened(week: Int) {
    mixpanelClient.track(MEAL_PLAN_OPEN_WEEKLY_MEAL_PLAN) {
      property(MEAL_PLAN_WEEK_PROPERTY, week)
    }
  }

  override fun trackBreakfastIdeasTapped(week: Int) {
    mixpanelClient.track(MEAL_PLAN_BREAKFAST_IDEAS_TAPPED) {
      property(MEAL_PLAN_WEEK_PROPERTY, week)
    }
  }

  override fun trackSnackIdeasTapped(week: Int) {
    mixpanelClient.track(MEAL_PLAN_SNACK_IDEAS_TAPPED) {
      property(MEAL_PLAN_WEEK_PROPERTY, week)
    }
  }

  override fun trackRecipeTapped(recipeUUID: UUID, recipeName: String) {
    mixpanelClient.track(MEAL_PLAN_RECIPE_TAPPED) {
      // The recipe id is sent in the form UuidUtils.toShortHex gives rather than UUID.toString,
      // and the saved and logged events use the same form.
      property(RECIPE_ID_PROPERTY, UuidUtils.toShortHex(recipeUUID))
      property(RECIPE_NAME_PROPERTY, recipeName)
    }
  }

  override fun trackRecipeSaved(recipeUUID: UUID) {
    mixpanelClient.track(MEAL_PLAN_RECIPE_SAVED) {
      property(RECIPE_ID_PROPERTY, UuidUtils.toShortHex(recipeUUID))
    }
  }

  override fun trackRecipeLogged(recipeUUID: UUID) {
    mixpanelClient.track(MEAL_PLAN_RECIPE_LOGGED) {
      property(RECIPE_ID_PROPERTY, UuidUtils.toShortHex(recipeUUID))
    }
  }

  override fun trackMealbotTapped() {
    // The label MealbotMealPlan is what names this tap among generic button-tapped events.
    val eventType = AppEventProto.EventType.ButtonTapped(ButtonTappedProto("MealbotMealPlan"))
    internalAnalyticsClient.track(eventType)
  }
}
