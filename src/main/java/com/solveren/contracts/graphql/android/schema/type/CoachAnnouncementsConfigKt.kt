/*
 * Provides a builder DSL function, compiled into a JVM class named CoachAnnouncementsConfigKt.
 */
@file:JvmName("CoachAnnouncementsConfigKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Gives a fresh builder the scope's adapters, runs block on it and builds.
 */
public inline fun BuilderScope.buildCoachAnnouncementsConfig(block:
    CoachAnnouncementsConfigBuilder.() -> Unit): CoachAnnouncementsConfigMap =
    CoachAnnouncementsConfigBuilder(customScalarAdapters).apply(block).build()
