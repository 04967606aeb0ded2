/*
 * Builds a UserGoalMap in one call from a BuilderScope, using the scope's adapters.
 */
@file:JvmName("UserGoalKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUserGoal(block: UserGoalBuilder.() -> Unit): UserGoalMap =
    UserGoalBuilder(customScalarAdapters).apply(block).build()
