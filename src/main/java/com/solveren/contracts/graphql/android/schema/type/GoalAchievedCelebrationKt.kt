/*
 * Builds a goal-achieved celebration map within a builder scope.
 */
@file:JvmName("GoalAchievedCelebrationKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Uses the scope's adapters, and the typename comes from the builder's init.
 */
fun BuilderScope.buildGoalAchievedCelebration(block: GoalAchievedCelebrationBuilder.() -> Unit):
    GoalAchievedCelebrationMap = GoalAchievedCelebrationBuilder(customScalarAdapters).apply(block).build()
