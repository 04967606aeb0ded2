/*
 * Exposes the debugBuyflowUrl string parameter as a nullable Parameters property, read through the
 * parameter delegate.
 */
@file:JvmName("BuyflowUrlPatchKt")

package com.solveren.service.upsell

import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterKey
import com.solveren.parameters.parameter

val Parameters.buyflowOverrideUrl: String? by parameter(
    key = StringParameterKey(
        name = "debugBuyflowUrl",
    ),
)
