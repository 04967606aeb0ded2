/*
 * Adds a builder-scope helper that fills a fresh CoachAnnouncementUserInteractionsBuilder through
 * a lambda and returns the built map.
 */
@file:JvmName("CoachAnnouncementUserInteractionsKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Inline, so the block runs with the builder as receiver.
 */
public inline fun BuilderScope.buildCoachAnnouncementUserInteractions(block:
    CoachAnnouncementUserInteractionsBuilder.() -> Unit): CoachAnnouncementUserInteractionsMap {
      val builder = CoachAnnouncementUserInteractionsBuilder(customScalarAdapters)
      // The block must run before build, or the built map holds only the type name.
      builder.block()
      return builder.build()
    }
