/*
 * Opens the link's url parameter in the web buyflow screen for logged-in users with a premium meal
 * plan entitlement and an active premium meal plan feature. canHandle keeps the url only if
 * shouldHandleIntent passes.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.account.UserStateService.UserState
import com.solveren.ui.upsell.WebBuyflowActivity
import com.solveren.usermodel.data.baseline.entitlements.Entitlements
import com.solveren.usermodel.data.baseline.features.Features
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher

class WebBuyFlow(
    context: Context,
    private val entitlements: Entitlements?,
    private val features: Features?,
    private val userState: UserState,
    private val webViewActivityLauncher: WebViewActivityLauncher,
) : DeeplinkHandler<DeeplinkData.WebBuyFlowData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.WebBuyFlowData): Intent {
        return WebBuyflowActivity.getLaunchIntent(context, null, data.url)
    }

    /**
     * All four conditions must hold. A null entitlements or features object fails the check, and
     * active must be exactly true; null does not count.
     */
    private fun shouldHandleIntent(params: DeeplinkParams): Boolean {
        return params.containsOpenAction(DeeplinkActions.AUTHENTICATED_URL) &&
            userState is UserState.LoggedInUser &&
            (entitlements?.premiumMealPlan != null) &&
            features?.premiumMealPlan?.active == true
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.WebBuyFlowData? {
        val url = params["url"]?.takeIf { shouldHandleIntent(params) } ?: return null
        return DeeplinkData.WebBuyFlowData(url)
    }
}
