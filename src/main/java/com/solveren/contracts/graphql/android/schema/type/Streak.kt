/*
 * Describes the Streak schema object and offers two routes to a StreakBuilder. Generic code can
 * use the companion as a BuilderFactory, and callers can use buildStreak to configure and build
 * one inline.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class Streak {
  companion object : BuilderFactory<StreakBuilder> {
    val type: ObjectType = ObjectType.Builder("Streak").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        StreakBuilder(customScalarAdapters)
  }
}

/**
 * Being inline, the block is expanded at the call site. It gives the same result as getting a
 * builder from newBuilder, filling it and calling build.
 */
inline fun BuilderScope.buildStreak(block: StreakBuilder.() -> Unit): StreakMap =
    StreakBuilder(customScalarAdapters).apply(block).build()
