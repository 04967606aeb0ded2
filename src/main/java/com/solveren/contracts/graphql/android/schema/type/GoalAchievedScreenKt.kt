/*
 * Builds a GoalAchievedScreen map from a configuring block; the builder's default typename stays
 * unless the block replaces it.
 */
@file:JvmName("GoalAchievedScreenKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildGoalAchievedScreen(block: GoalAchievedScreenBuilder.() -> Unit): GoalAchievedScreenMap {
  val builder = GoalAchievedScreenBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
