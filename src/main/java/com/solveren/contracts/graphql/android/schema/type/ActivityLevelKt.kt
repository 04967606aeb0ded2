/*
 * Builds an ActivityLevelMap inside a BuilderScope by applying the block to a fresh
 * ActivityLevelBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildActivityLevel(block: ActivityLevelBuilder.() -> Unit): ActivityLevelMap =
        ActivityLevelBuilder(customScalarAdapters).apply(block).build()
