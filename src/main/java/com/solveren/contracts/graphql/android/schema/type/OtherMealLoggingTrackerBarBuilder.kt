/*
 * Gathers fields in __fields and wraps them in an OtherMealLoggingTrackerBarMap, which is also a
 * MealLoggingTrackerBarMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherMealLoggingTrackerBarBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherMealLoggingTrackerBarMap>(customScalarAdapters) {
  override fun build(): OtherMealLoggingTrackerBarMap = OtherMealLoggingTrackerBarMap(__fields)
}
