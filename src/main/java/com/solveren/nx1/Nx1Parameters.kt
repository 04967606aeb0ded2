/*
 * Parameter keys read by the Parameters extension functions. Two are FeatureParameterKey and three
 * are BooleanParameterKey, and each is built from a string name.
 */
package com.solveren.nx1

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey

object Nx1Parameters {
    val isNx1Baseline = FeatureParameterKey("nx1Baseline")
    val serverLibraryArticles = FeatureParameterKey("serverLibraryArticles")
    val isNXGPTaskDelivery = BooleanParameterKey("nxgpTaskDelivery")
    val isDynamicNoomcoinEnabled = BooleanParameterKey("nx1DynamicNoomcoinEnabled")
    val isNx1OnboardingEnabled = BooleanParameterKey("nx1OnboardingEnabled")
}
