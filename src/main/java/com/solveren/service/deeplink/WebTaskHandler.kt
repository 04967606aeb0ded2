/*
 * Turns a web-task deeplink into an intent for the web task activity, for logged-in users only.
 * canHandle reads the "uuid" parameter into a ContentIdData. handleInternal passes that id's raw
 * value and the constructor date to the launcher from the service locator.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService.UserState
import com.solveren.program.curriculum.ContentId
import com.solveren.util.serviceLocator
import java.time.LocalDate

class WebTaskHandler(
    context: Context,
    private val userState: UserState,
    private val date: LocalDate,
) : DeeplinkHandler<DeeplinkData.ContentIdData>(context) {

    override suspend fun handleInternal(data: DeeplinkData.ContentIdData): Intent? {
        return context.serviceLocator().webTaskActivityLauncher().createIntentFromContentId(context, data.contentId.value, date)
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.ContentIdData? {
        if (params.containsOpenAction(DeeplinkActions.WEB_TASK) && userState is UserState.LoggedInUser) {
            (params["uuid"] as String?)?.let {
                return DeeplinkData.ContentIdData(ContentId(it))
            }
        }
        return null
    }
}
