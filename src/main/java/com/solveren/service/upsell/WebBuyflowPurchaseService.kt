/*
 * Reads boolean feature flags from Parameters on every call, with no caching.
 */
package com.solveren.service.upsell

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import javax.inject.Inject

class WebBuyflowPurchaseService @Inject constructor(
    private val parameters: Parameters
) {
    /**
     * Builds its key inline, unlike the shared key used below.
     */
    fun isFreemiumParametersEnabled(): Boolean = parameters.get(BooleanParameterKey("GROWTH_FREEMIUM_UPSELL_ADS"))
    fun isWebPurchaseEnabled(): Boolean {
        return parameters.get(isWebBuyflowPurchaseEnabledParameter)
    }
}
