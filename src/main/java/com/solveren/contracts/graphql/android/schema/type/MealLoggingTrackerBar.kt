/*
 * Describes the MealLoggingTrackerBar union, which lists FoodCalorieBar as its only member, and
 * its companion acts as the factory for OtherMealLoggingTrackerBarBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class MealLoggingTrackerBar {
  companion object : BuilderFactory<OtherMealLoggingTrackerBarBuilder> {
    val type: UnionType = UnionType("MealLoggingTrackerBar", FoodCalorieBar.type)

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherMealLoggingTrackerBarBuilder = OtherMealLoggingTrackerBarBuilder(customScalarAdapters)
  }
}
