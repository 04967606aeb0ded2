/*
 * Opens the meal breakdown screen for a logged-in user whose link carries the meal analysis open
 * action.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.service.deeplink.DeeplinkData.NoData
import com.solveren.util.serviceLocator

internal class MealAnalysisHandler(
  context: Context,
  private val userState: UserStateService.UserState
) : DeeplinkHandler<NoData>(context) {

  /**
   * The date comes from the service locator's clock when the intent is built, so the screen opens
   * on the date at handling time.
   */
  override suspend fun handleInternal(data: NoData): Intent {
    return context.serviceLocator().mealBreakdownActivityHelper().intent(
      context = context,
      date = context.serviceLocator().clock().calendar
    )
  }

  override suspend fun canHandle(params: DeeplinkParams): NoData? {
    return if (
      params.containsOpenAction(DeeplinkActions.MEAL_ANALYSIS) &&
      userState is UserStateService.UserState.LoggedInUser
    ) {
      NoData
    } else {
      null
    }
  }
}
