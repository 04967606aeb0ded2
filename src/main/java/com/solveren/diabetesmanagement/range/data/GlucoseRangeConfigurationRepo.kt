/*
 * Supplies the configured glucose range levels, or null when they are unavailable.
 */
package com.solveren.diabetesmanagement.range.data

interface GlucoseRangeConfigurationRepo {

  fun getGlucoseRangeLevels(): GlucoseRangeLevels?
}
