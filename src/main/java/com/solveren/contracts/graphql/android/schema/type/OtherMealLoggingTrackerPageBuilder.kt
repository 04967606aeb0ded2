/*
 * Gathers fields in __fields and wraps them in an OtherMealLoggingTrackerPageMap, which is also a
 * MealLoggingTrackerPageMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherMealLoggingTrackerPageBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherMealLoggingTrackerPageMap>(customScalarAdapters) {
  override fun build(): OtherMealLoggingTrackerPageMap = OtherMealLoggingTrackerPageMap(__fields)
}
