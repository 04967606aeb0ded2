/*
 * Provides a builder DSL function, compiled into a JVM class named CoachAnnouncementsResultKt.
 */
@file:JvmName("CoachAnnouncementsResultKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Gives a fresh builder the scope's adapters, runs block on it and builds.
 */
public inline fun BuilderScope.buildCoachAnnouncementsResult(block:
    CoachAnnouncementsResultBuilder.() -> Unit): CoachAnnouncementsResultMap =
    CoachAnnouncementsResultBuilder(customScalarAdapters).apply(block).build()
