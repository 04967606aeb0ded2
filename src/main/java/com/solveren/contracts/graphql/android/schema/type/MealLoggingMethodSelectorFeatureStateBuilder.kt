/*
 * Collects a MealLoggingMethodSelectorFeatureState's fields in the inherited __fields map and
 * wraps that same map as the built object.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class MealLoggingMethodSelectorFeatureStateBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MealLoggingMethodSelectorFeatureStateMap>(customScalarAdapters) {
  /**
   * Stored under the key "rows" in __fields, so reading it before any assignment fails as a map
   * delegate does on a missing key.
   */
  var rows: List<MealLoggingSelectorRowMap> by __fields

  override fun build(): MealLoggingMethodSelectorFeatureStateMap =
      MealLoggingMethodSelectorFeatureStateMap(__fields)

  init {
    __typename = "MealLoggingMethodSelectorFeatureState"
  }
}
