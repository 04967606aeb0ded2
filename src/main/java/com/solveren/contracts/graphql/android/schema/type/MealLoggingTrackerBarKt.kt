/*
 * Builds an OtherMealLoggingTrackerBar map whose type name the caller picks.
 */
@file:JvmName("MealLoggingTrackerBarKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherMealLoggingTrackerBar(typename: String, block: OtherMealLoggingTrackerBarBuilder.() -> Unit):
    OtherMealLoggingTrackerBarMap = OtherMealLoggingTrackerBarBuilder(customScalarAdapters).apply {
  block()
  // This runs after block, so typename replaces any __typename the block assigned.
  __typename = typename
}.build()
