/*
 * Typed accessors for the freemium feature flags read from Parameters. The onboarding and
 * free-logging checks each require the food logging V2 flag as well, so turning that flag off
 * disables all three.
 */
package com.solveren.freemium

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters

fun Parameters.isFreemiumFoodLoggingEnabled() = this[FreemiumParameters.foodLoggingV2Enabled]

fun Parameters.isFreemiumFoodLoggingOnboardingEnabled() =
  this[FreemiumParameters.foodLoggingV2Enabled] &&
          this[FreemiumParameters.foodLoggingV2OnboardingEnabled]

/**
 * Both flags must be set: freemium on with V2 off gives false.
 */
fun Parameters.isFreemiumFreeFoodLoggingEnabled() =
  this[FreemiumParameters.foodLoggingV2Enabled] && this[FreemiumParameters.freemiumEnabled]

/** The food logging callers pass the parameters in. */
@JvmName("isFreemiumFreeFoodLoggingEnabledFor")
fun isFreemiumFreeFoodLoggingEnabled(parameters: Parameters) = parameters.isFreemiumFreeFoodLoggingEnabled()

object FreemiumParameters{
  val foodLoggingV2Enabled = BooleanParameterKey("FOOD_LOGGING_V2_ENABLED")
  val foodLoggingV2OnboardingEnabled = BooleanParameterKey("FOOD_LOGGING_V2_ONBOARDING_ENABLED")
  val freemiumEnabled = BooleanParameterKey("FOOD_LOGGING_V2_FREEMIUM", false)

}
