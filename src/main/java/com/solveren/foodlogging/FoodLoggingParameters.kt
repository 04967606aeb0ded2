package com.solveren.foodlogging

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey

public object FoodLoggingParameters {
  /**
   * Property and key names differ; only the key string picks the stored parameter.
   */
  public val ectFoodLoggingSupport: FeatureParameterKey =
      FeatureParameterKey(key = "zendeskIntegrationEnabled")

  public val photoLoggingEnabled: BooleanParameterKey =
      BooleanParameterKey(key = "PHOTO_FOOD_LOGGING")

  public val smartFoodLogging: BooleanParameterKey =
      BooleanParameterKey(key = "SMART_FOOD_LOGGING")
}
