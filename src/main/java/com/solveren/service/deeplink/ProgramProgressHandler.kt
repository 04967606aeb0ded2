/*
 * Opens the course map for the program-progress deep link. canHandle accepts the link only if the
 * action matches, the user is logged in, and the first value from the repository's availability
 * flow is true. handleInternal then waits HANDLER_DELAY_MILLIS before building the intent from the
 * progress intent factory.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.account.UserStateService.UserState
import com.solveren.programprogress.ProgramProgressAvailabilityRepo
import com.solveren.progress.api.ProgressIntentFactory
import com.solveren.service.deeplink.DeeplinkData.NoData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

@StabilityInferred(parameters = 8)
class ProgramProgressHandler(
    context: Context,
    private val userState: UserState,
    private val programProgressAvailabilityRepo: ProgramProgressAvailabilityRepo,
    private val progressIntentFactory: ProgressIntentFactory
) : DeeplinkHandler<NoData>(context) {

    override suspend fun handleInternal(data: NoData): Intent? {
        // Short pause before opening the course map.
        delay(HANDLER_DELAY_MILLIS)
        return progressIntentFactory.courseMapIntent(context)
    }

    override suspend fun canHandle(params: DeeplinkParams): NoData? {
        // The cheap action and login checks return early, so the flow is only read for matching
        // links from logged-in users.
        if (!params.containsOpenAction(DeeplinkActions.PROGRAM_PROGRESS)) return null

        if (userState !is UserState.LoggedInUser) return null

        // firstOrNull suspends until the flow emits or completes, and an empty flow gives null.
        val programProgressEnabled = programProgressAvailabilityRepo.isProgramProgressEnabled.firstOrNull()

        // Comparing with true makes both false and a null from an empty flow decline the link.
        return if (programProgressEnabled == true) NoData else null
    }

    companion object {
        private const val HANDLER_DELAY_MILLIS = 500L
    }
}
