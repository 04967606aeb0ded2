/*
 * Builds a UserGoalListMap from a BuilderScope: new builder, caller's block applied, then build.
 */
@file:JvmName("UserGoalListKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUserGoalList(block: UserGoalListBuilder.() -> Unit): UserGoalListMap =
    UserGoalListBuilder(customScalarAdapters).apply(block).build()
