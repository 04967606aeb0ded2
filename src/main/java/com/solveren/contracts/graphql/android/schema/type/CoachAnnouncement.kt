/*
 * Gives the CoachAnnouncement schema type its builder entry points: the companion object creates
 * builders and holds the type's ObjectType, and buildCoachAnnouncement builds one inside a
 * BuilderScope.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class CoachAnnouncement {
  companion object : BuilderFactory<CoachAnnouncementBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CoachAnnouncementBuilder =
        CoachAnnouncementBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("CoachAnnouncement").build()
  }
}

/**
 * Reuses the scope's scalar adapters, and apply runs the block before build wraps the collected
 * fields.
 */
fun BuilderScope.buildCoachAnnouncement(block: CoachAnnouncementBuilder.() -> Unit) =
  CoachAnnouncementBuilder(customScalarAdapters).apply(block).build()
