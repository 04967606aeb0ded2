package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Page for rendering Meal Logging Trackers list on a page
 */
public inline fun BuilderScope.buildMealLoggingProgressBarPage(block: MealLoggingProgressBarPageBuilder.() -> Unit): MealLoggingProgressBarPageMap {
  // Uses the scope's scalar adapters; block runs fully before build, so all its assignments are
  // included.
  val builder = MealLoggingProgressBarPageBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
