@file:JvmName("TrackerAssignmentKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Build [TrackerAssignment]
 */
fun BuilderScope.buildTrackerAssignment(block: TrackerAssignmentBuilder.() -> Unit): TrackerAssignmentMap =
    TrackerAssignmentBuilder(customScalarAdapters).apply(block).build()
