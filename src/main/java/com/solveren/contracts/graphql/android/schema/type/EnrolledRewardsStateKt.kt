/*
 * Shortcut inside a BuilderScope: creates an EnrolledRewardsStateBuilder with the scope's
 * adapters, applies the block, and returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildEnrolledRewardsState(crossinline block:
    EnrolledRewardsStateBuilder.() -> Unit): EnrolledRewardsStateMap = EnrolledRewardsStateBuilder(customScalarAdapters).apply(block).build()
