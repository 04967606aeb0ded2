/*
 * Downloads a meal plan file whose path is chosen by locale, food database major and minor
 * version, and dietary preference; the declared result may be null.
 */
package com.solveren.mealplan.api

import retrofit2.http.GET
import retrofit2.http.Path

interface MealPlanApi {

  @GET("meal-plans/{locale}/{foodDbMajorVersion}/{foodDbMinorVersion}/{dietaryPreference}/meal-plan.json")
  suspend fun mealPlan(
    @Path(value = "locale") locale: String,
    @Path(value = "foodDbMajorVersion") foodDbMajorVersion: Int,
    @Path(value = "foodDbMinorVersion") foodDbMinorVersion: Int,
    @Path(value = "dietaryPreference") dietaryPreference: String,
  ): MealPlansJson?
}
