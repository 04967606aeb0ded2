/*
 * Adds a builder-scope helper that configures a fresh paged builder with a lambda and returns its
 * built map.
 */
@file:JvmName("CoachAnnouncementUserInteractionsPagedKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Uses the scope's custom scalar adapters for the new builder.
 */
public inline fun BuilderScope.buildCoachAnnouncementUserInteractionsPaged(block:
    CoachAnnouncementUserInteractionsPagedBuilder.() -> Unit): CoachAnnouncementUserInteractionsPagedMap {
      val builder = CoachAnnouncementUserInteractionsPagedBuilder(customScalarAdapters)
      // Runs before build, so the values the block assigns end up in the result.
      builder.block()
      return builder.build()
    }
