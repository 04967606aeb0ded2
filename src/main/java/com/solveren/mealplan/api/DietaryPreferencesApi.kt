/*
 * Sends the user's chosen dietary preference to the premium service with a PATCH under the given
 * access code.
 */
package com.solveren.mealplan.api

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface DietaryPreferencesApi {

  @PATCH("servlets/premium/v1/users/{accessCode}/features/mealPlan")
  suspend fun setDietaryPreferences(
    @Path(value = "accessCode") accessCode: String,
    @Body dietaryPreferencesParameterBody: DietaryPreferencesParameterBody,
  )
}
