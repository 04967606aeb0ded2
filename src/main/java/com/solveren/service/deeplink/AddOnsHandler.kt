/*
 * Handles the add-ons deeplink by doing its work up front: canHandle loads the upsell config and
 * builds the UpsellActivity intent, and handleInternal only returns that stored intent.
 */
package com.solveren.service.deeplink

import android.content.Context
import com.solveren.account.UserStateService
import com.solveren.service.upsell.UpsellService
import com.solveren.ui.upsell.UpsellActivity
import com.solveren.util.withParam
import kotlinx.coroutines.rx2.awaitFirst

class AddOnsHandler(
    context: Context,
    private val userState: UserStateService.UserState,
    private val upsellService: UpsellService
) : DeeplinkHandler<DeeplinkData.AddOnsData>(context) {

    override suspend fun handleInternal(data: DeeplinkData.AddOnsData) = data.addOnsIntent

    override suspend fun canHandle(params: DeeplinkParams) =
        if (params.containsOpenAction(DeeplinkActions.ADDONS) && userState is UserStateService.UserState.LoggedInUser) {
            // Takes the first config emission; when it holds no value, canHandle returns null and
            // no intent is built.
            upsellService.getConfig()
                .awaitFirst()
                .orNull()
                ?.let {
                    val addOnsIntent = UpsellActivity.createIntent(
                        context,
                        it.url.withParam("utm_medium", "navbar").toString(),
                        it.daysSinceProgramStart
                    )
                    DeeplinkData.AddOnsData(addOnsIntent)
                }
        } else {
            null
        }
}
