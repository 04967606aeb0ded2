/*
 * Shows an in-app message as a modal dialog and handles the button the user pressed. render waits
 * for showDialog to return the chosen action, then handleAction records the click in the repo and,
 * when the deeplink resolves to an intent, starts that activity.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.home.InAppMessage
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.service.deeplink.DeeplinkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class InAppMessageModalRenderer
@Inject
constructor(
    private val inAppMessageRepo: InAppMessageRepo,
    private val deeplinkService: DeeplinkService,
) {
    suspend fun render(context: Context, interstitial: InAppMessage) {
        handleAction(showDialog(context, interstitial), context)
    }

    private suspend fun handleAction(action: MessageAction, context: Context) {
        withContext(Dispatchers.IO) {
            inAppMessageRepo.modalMessageClicked(action.messageId)
            // A missing deeplink or an unresolved intent ends the block early, but the click has
            // already been recorded.
            val intent = deeplinkService.getIntent(action.action?.value?.toString() ?: return@withContext)
            context.startActivity(intent ?: return@withContext)
        }
    }
}
