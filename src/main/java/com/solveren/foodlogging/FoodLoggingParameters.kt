/*
 * Holds the parameter keys that switch food logging features on. The extension functions on
 * Parameters read the two boolean keys.
 */
package com.solveren.foodlogging

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey

public object FoodLoggingParameters {
  /**
   * This is a feature key, and its name string differs from the property name.
   */
  public val ectFoodLoggingSupport: FeatureParameterKey =
      FeatureParameterKey(name = "zendeskIntegrationEnabled")

  public val photoLoggingEnabled: BooleanParameterKey =
      BooleanParameterKey(name = "PHOTO_FOOD_LOGGING")

  public val smartFoodLogging: BooleanParameterKey =
      BooleanParameterKey(name = "SMART_FOOD_LOGGING")
}
