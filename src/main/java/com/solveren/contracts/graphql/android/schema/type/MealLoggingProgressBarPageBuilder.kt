/*
 * Collects progress bar page fields in a mutable map, then wraps it as a page map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Page for rendering Meal Logging Trackers list on a page
 */
public class MealLoggingProgressBarPageBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MealLoggingProgressBarPageMap>(customScalarAdapters) {
  /**
   * Delegated to the field map under the key bars.
   */
  public var bars: List<MealLoggingTrackerBarMap> by __fields

  init {
    // Preset so each built map carries this type name.
    __typename = "MealLoggingProgressBarPage"
  }

  public override fun build(): MealLoggingProgressBarPageMap = MealLoggingProgressBarPageMap(__fields)
}
