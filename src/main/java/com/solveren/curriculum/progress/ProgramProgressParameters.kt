/*
 * Exposes a feature flag check as an extension on Parameters, reading the dynamic delivery key.
 */
package com.solveren.curriculum.progress

import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.Parameters

object ProgramProgressParameters {

    private val hasDynamicDelivery = FeatureParameterKey("androidDynamicProgramDelivery")

    fun Parameters.shouldUseServerGen(): Boolean = this[hasDynamicDelivery]

}
