/*
 * Opens the meal logging settings intent for a logged-in user whose link carries the meal
 * reminders open action; any other user state makes canHandle return null.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.android.settings.UserSetting
import com.solveren.service.deeplink.DeeplinkData.NoData
import com.lorbebex.noom.intent.intent

internal class MealRemindersHandler(
  context: Context,
  private val userState: UserStateService.UserState
) : DeeplinkHandler<NoData>(context) {

  override suspend fun handleInternal(data: NoData): Intent {
    return UserSetting.MealLogging.intent(context)!!
  }

  override suspend fun canHandle(params: DeeplinkParams): NoData? {
    return if (
      params.containsOpenAction(DeeplinkActions.MEAL_REMINDERS) &&
      userState is UserStateService.UserState.LoggedInUser
    ) {
      NoData
    } else {
      null
    }
  }
}
