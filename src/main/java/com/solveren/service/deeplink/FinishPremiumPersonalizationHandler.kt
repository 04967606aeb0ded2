/*
 * Sends the finish-premium-personalization open action to a web page whose URL comes from the
 * survey entry-points parameter. canHandle applies the same both-entitlements gate as the
 * explore-premium handler. It then wraps the URL in FinishPremiumPersonalizationData, which
 * handleInternal opens through the web activity intent provider.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.parameters.Parameters
import com.solveren.premium.surveyEntryPointsConfig
import com.solveren.usermodel.data.baseline.entitlements.Entitlements

class FinishPremiumPersonalizationHandler(
    context: Context,
    private val parameters: Parameters,
    private val entitlements: Entitlements?,
    private val webActivityIntentProvider: WebActivityIntentProvider,
) : DeeplinkHandler<DeeplinkData.FinishPremiumPersonalizationData>(context) {

    override suspend fun handleInternal(data: DeeplinkData.FinishPremiumPersonalizationData): Intent {
        val url = data.url
        return webActivityIntentProvider.intent(context, url)
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.FinishPremiumPersonalizationData? {
        return if (entitlements?.premiumMealPlan != null &&
            entitlements?.premiumWorkoutPlan != null &&
            params.containsOpenAction(DeeplinkActions.FINISH_PREMIUM_PERSONALIZATION)
        ) {
            // Any null link in this chain makes canHandle return null, so a premium user without a
            // configured URL is not handled here.
            val url = parameters.surveyEntryPointsConfig?.finishPremiumPersonalization?.url
            url?.let { DeeplinkData.FinishPremiumPersonalizationData(url) }
        } else {
            null
        }
    }
}
