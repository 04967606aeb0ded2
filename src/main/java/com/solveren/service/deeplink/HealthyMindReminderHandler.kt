/*
 * Opens reminder settings with a Task origin for the healthy-mind reminder open action.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService.UserState
import com.solveren.program.model.CurriculumCode
import com.solveren.ui.reminders.RemindersFragment
import com.solveren.userappstatus.UserAppStatus

class HealthyMindReminderHandler(
    context: Context,
    private val userState: UserState,
    private val userAppStatus: UserAppStatus?,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        return RemindersFragment.intent(
            context = context,
            origin = RemindersFragment.Origin.Task,
        )
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        // All three conditions must hold: the action matches, the user is logged in, and the
        // assigned curriculum is HM. A null app status or curriculum assignment compares unequal
        // to HM, so those users are refused.
        return if (
            params.containsOpenAction(DeeplinkActions.HEALTHY_MIND_REMINDER_SETTINGS) &&
            userState is UserState.LoggedInUser &&
            userAppStatus?.curriculumAssignment?.curriculum == CurriculumCode.HM
        ) DeeplinkData.NoData else null
    }
}
