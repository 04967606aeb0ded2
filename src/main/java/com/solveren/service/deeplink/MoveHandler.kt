/*
 * Opens move details when a logged-in user follows the move-list deep link. The link carries no
 * data, so canHandle returns only the NoData marker or null.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.account.UserStateService.UserState
import com.solveren.account.UserStateService.UserState.LoggedInUser
import com.solveren.move.details.MoveDetailsFragment
import com.solveren.service.deeplink.DeeplinkData.NoData
import java.time.LocalDate

@StabilityInferred(parameters = 8)
class MoveHandler(
    context: Context,
    private val userState: UserState,
    private val date: LocalDate
) : DeeplinkHandler<NoData>(context) {

    override suspend fun handleInternal(data: NoData): Intent? {
        // The date comes from the constructor, not from the link parameters, so every link this
        // instance handles opens the same day.
        return MoveDetailsFragment.intent(context, date)
    }

    override suspend fun canHandle(params: DeeplinkParams): NoData? {
        return if (params.containsOpenAction(DeeplinkActions.MOVE_LIST) && userState is LoggedInUser) NoData else null
    }
}
