/*
 * Opens the kickstart transition-out screen as a non-early transition, for logged-in users, when
 * kickstart is currently available.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService.UserState
import com.solveren.kickstart.KickstartRepo
import com.solveren.kickstart.offboarding.KickstartTransitionOutActivity

import kotlinx.coroutines.flow.first

class KickstartOffBoardingHandler(
    context: Context,
    private val kickstartRepo: KickstartRepo,
    private val userState: UserState,
) : DeeplinkHandler<DeeplinkData.NoData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.NoData): Intent {
        return KickstartTransitionOutActivity.intent(context, isEarlyTransition = false)
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.NoData? {
        return if (
            !params.containsOpenAction(DeeplinkActions.KICKSTART_OFFBOARDING) ||
            userState !is UserState.LoggedInUser
        ) {
            // Returning straight out of canHandle skips the availability lookup for unmatched
            // actions or logged-out users.
            return null
        } else {
            // first() suspends until the flow emits once and reads only that value; true maps to
            // NoData and false maps to null.
            kickstartRepo.isKickstartAvailableFlow().first().takeIf { it }?.let { DeeplinkData.NoData }
        }
    }
}
