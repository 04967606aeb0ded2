package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs block on a new builder using this scope's scalar adapters, then builds.
 */
fun BuilderScope.buildCoachAnnouncement(block: CoachAnnouncementBuilder.() -> Unit) =
  CoachAnnouncementBuilder(customScalarAdapters).apply(block).build()
