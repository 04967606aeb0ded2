/*
 * Resolves the enroll-in-med open action to a web page. canHandle reads a JSON-backed parameter,
 * takes a URL from it and wraps that URL in EnrollInMedData. handleInternal turns the data into a
 * web activity intent. The deeplink is refused whenever the config or its URL is absent.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.contracts.android.noom_configuration.med.MedEnrollmentEntryPointsConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

class EnrollInMedHandler(
    context: Context,
    private val parameters: Parameters,
    private val webActivityIntentProvider: WebActivityIntentProvider,
) : DeeplinkHandler<DeeplinkData.EnrollInMedData>(context) {
    override suspend fun handleInternal(data: DeeplinkData.EnrollInMedData): Intent {
        val url = data.url
        return webActivityIntentProvider.intent(context, url)
    }

    override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.EnrollInMedData? {
        return if (params.containsOpenAction(DeeplinkActions.ENROLL_IN_MED)) {
            // If this is null, or the nested entry or URL is null, canHandle returns null even
            // though the action matched.
            val config = parameters.medEnrollmentUpsellEntrypointConfig
            val url = config?.noomShop?.url
            url?.let { DeeplinkData.EnrollInMedData(url) }
        } else {
            null
        }
    }

    companion object {
        private val MED_ENROLLMENT_UPSELL_ENTRYPOINT_CONFIG = JsonParameterKey(
            name = "medEnrollmentEntryPointsConfig",
            payloadType = MedEnrollmentEntryPointsConfigProto::class.java,
        )
    }

    /**
     * This is a typed view of the parameter named by the companion key, with its payload typed as
     * MedEnrollmentEntryPointsConfigProto.
     */
    private val Parameters.medEnrollmentUpsellEntrypointConfig: MedEnrollmentEntryPointsConfigProto? by parameter(
        MED_ENROLLMENT_UPSELL_ENTRYPOINT_CONFIG
    )
}
