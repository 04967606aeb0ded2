/*
 * Builds a CoachAnnouncementInfoMap in a BuilderScope; JvmName fixes the Java-facing class name.
 */
@file:JvmName("CoachAnnouncementInfoKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The block fills the builder before build runs.
 */
inline fun BuilderScope.buildCoachAnnouncementInfo(block: CoachAnnouncementInfoBuilder.() -> Unit):
    CoachAnnouncementInfoMap {
    val builder = CoachAnnouncementInfoBuilder(customScalarAdapters)
    block(builder)
    return builder.build()
}
