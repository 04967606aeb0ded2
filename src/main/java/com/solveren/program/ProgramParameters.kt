/*
 * Holds boolean parameter keys; recipes default to enabled.
 */
package com.solveren.program

import com.solveren.parameters.BooleanParameterKey

object ProgramParameters {

  val recipesEnabledParameter = BooleanParameterKey(
    name = "recipesEnabled",
    defaultValue = true
  )

  /**
   * No default value is given here, so this key uses BooleanParameterKey's own default.
   */
  val isProgramDateProviderFeatureEnabled = BooleanParameterKey(
    name = "programDateProvider"
  )
}
