/*
 * Handles the coach-message open action for logged-in program users. It opens the coach message
 * screen through HostActivityLauncher. A prefilledMessage parameter, if present, travels in
 * CoachMessageData and is attached to the intent as an auto-send bundle.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.messaging.sendbird.channel.NoomChannelFragment
import com.solveren.userappstatus.UserAppStatus
import com.solveren.wlc.ui.HostActivityLauncher

internal class CoachMessageHandler(
    context: Context,
    private val userState: UserStateService.UserState,
    private val userAppStatus: UserAppStatus?
) : DeeplinkHandler<DeeplinkData.CoachMessageData>(context) {
    companion object {
        /**
         * The deeplink parameter name that holds the optional message text.
         */
        private const val PREFILLED_MESSAGE_KEY = "prefilledMessage"
    }

    override suspend fun handleInternal(data: DeeplinkData.CoachMessageData): Intent {
        val intentToLaunchCoachMessage = HostActivityLauncher.getIntentToLaunchCoachMessage(context)
        // The text alone fills the bundle, and kind and source stay null. With no prefilled
        // message the intent is returned unchanged.
        val sendMessageBundle =
            data.prefilledMessage?.let { NoomChannelFragment.autoSendBundle(text = it, kind = null, source = null) }
        sendMessageBundle?.let { intentToLaunchCoachMessage.putExtras(it) }
        return intentToLaunchCoachMessage
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.CoachMessageData? {
        return if (params.containsOpenAction(DeeplinkActions.COACH_MESSAGE) && isLoggedInAndProgram) {
            // Can be null, and the match still succeeds.
            val prefilledMessage = params[PREFILLED_MESSAGE_KEY]
            DeeplinkData.CoachMessageData(prefilledMessage)
        } else {
            null
        }

    }

    /**
     * True only when the user state is LoggedInUser and userAppStatus is non-null and reports a
     * program user. A null status counts as false.
     */
    private val isLoggedInAndProgram: Boolean
        get() = userState is UserStateService.UserState.LoggedInUser && userAppStatus?.isProgramUser() == true
}
