/*
 * Reads the range config from Parameters and converts it into levels.
 */
package com.solveren.diabetesmanagement.range.data

import com.solveren.parameters.Parameters
import javax.inject.Inject

class GlucoseRangeConfigurationRepoImpl @Inject constructor(private val parameters: Parameters):
  GlucoseRangeConfigurationRepo {
  override fun getGlucoseRangeLevels(): GlucoseRangeLevels? = with(parameters.glucoseRangeConfig) {
    this?.toGlucoseRangeLevels()
  }

}
