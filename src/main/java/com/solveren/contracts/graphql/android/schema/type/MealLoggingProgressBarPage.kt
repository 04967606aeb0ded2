/*
 * Holds the schema object type for progress bar pages and a factory that creates builders
 * collecting their fields into a map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Page for rendering Meal Logging Trackers list on a page
 */
public class MealLoggingProgressBarPage {
  public companion object : BuilderFactory<MealLoggingProgressBarPageBuilder> {
    public val type: ObjectType = ObjectType.Builder("MealLoggingProgressBarPage").build()

    /**
     * Each call returns a fresh builder bound to the given scalar adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters)
        : MealLoggingProgressBarPageBuilder = MealLoggingProgressBarPageBuilder(customScalarAdapters)
  }
}
