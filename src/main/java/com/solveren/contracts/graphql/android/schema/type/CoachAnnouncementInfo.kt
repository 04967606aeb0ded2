/*
 * Gives the CoachAnnouncementInfo schema type an entry point: its companion creates
 * CoachAnnouncementInfoBuilder objects with the given scalar adapters and holds the type's
 * ObjectType.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CoachAnnouncementInfo {
  companion object : BuilderFactory<CoachAnnouncementInfoBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CoachAnnouncementInfoBuilder = CoachAnnouncementInfoBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("CoachAnnouncementInfo").build()
  }
}
