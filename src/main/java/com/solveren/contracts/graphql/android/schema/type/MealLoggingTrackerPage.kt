/*
 * Describes the MealLoggingTrackerPage union, which lists MealLoggingProgressBarPage as its only
 * member, and its companion acts as the factory for OtherMealLoggingTrackerPageBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class MealLoggingTrackerPage {
  companion object : BuilderFactory<OtherMealLoggingTrackerPageBuilder> {
    val type: UnionType = UnionType("MealLoggingTrackerPage", MealLoggingProgressBarPage.type)

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherMealLoggingTrackerPageBuilder = OtherMealLoggingTrackerPageBuilder(customScalarAdapters)
  }
}
