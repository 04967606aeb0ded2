/*
 * Builds an OtherMealLoggingTrackerPage map whose type name the caller picks.
 */
@file:JvmName("MealLoggingTrackerPageKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherMealLoggingTrackerPage(typename: String, block: OtherMealLoggingTrackerPageBuilder.() -> Unit):
    OtherMealLoggingTrackerPageMap = OtherMealLoggingTrackerPageBuilder(customScalarAdapters).apply {
  block()
  // This runs after block, so typename replaces any __typename the block assigned.
  __typename = typename
}.build()
