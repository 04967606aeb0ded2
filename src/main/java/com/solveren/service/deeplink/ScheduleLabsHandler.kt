/*
 * Opens the schedule-labs screen from a deep link, only for logged-in telehealth users whose link
 * has the SCHEDULE_LABS open action.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.telehealth.TelehealthRepo
import com.solveren.telehealth.schedulelabs.ScheduleLabsActivity

internal class ScheduleLabsHandler(
  context: Context,
  private val userState: UserStateService.UserState,
  private val telehealthRepo: TelehealthRepo,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {

  override suspend fun handleInternal(data: DeeplinkData.NoData): Intent? {
    return Intent(context, ScheduleLabsActivity::class.java)
  }

  override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
    if (userState !is UserStateService.UserState.LoggedInUser) return null
    // The user checks run before the action check, so the repo is queried even for links with
    // other actions.
    if (!telehealthRepo.isTelehealthUser()) return null

    // takeIf turns a missing action into null; NoData itself carries nothing.
    return DeeplinkData.NoData.takeIf {
      params.containsOpenAction(DeeplinkActions.SCHEDULE_LABS)
    }
  }
}
