/*
 * Holds the shared key for the web buyflow purchase flag.
 */
package com.solveren.service.upsell

import com.solveren.parameters.BooleanParameterKey

val isWebBuyflowPurchaseEnabledParameter = BooleanParameterKey("isWebBuyflowPurchaseEnabled")
