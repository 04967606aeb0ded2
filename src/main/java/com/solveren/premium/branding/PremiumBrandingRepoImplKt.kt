/*
 * Flag that PremiumBrandingRepoImpl reads to choose between user-model-driven and always-Hidden
 * branding.
 */
package com.solveren.premium.branding

import com.solveren.parameters.BooleanParameterKey

val premiumBrandingFlag = BooleanParameterKey("premiumBranding", false)
