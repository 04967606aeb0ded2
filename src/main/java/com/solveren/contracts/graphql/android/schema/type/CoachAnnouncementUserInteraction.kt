/*
 * Builds CoachAnnouncementUserInteraction data as plain field maps. The companion names the schema
 * object type and acts as the builder factory. The extension function configures a fresh builder
 * with a block, then builds it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CoachAnnouncementUserInteraction {

  companion object : BuilderFactory<CoachAnnouncementUserInteractionBuilder> {
    val type: ObjectType = ObjectType.Builder("CoachAnnouncementUserInteraction").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
      CoachAnnouncementUserInteractionBuilder(customScalarAdapters)
  }
}

/**
 * The builder gets the enclosing scope's custom scalar adapters, and the block runs before build.
 */
fun BuilderScope.buildCoachAnnouncementUserInteraction(block:
    CoachAnnouncementUserInteractionBuilder.() -> Unit) =
    CoachAnnouncementUserInteractionBuilder(customScalarAdapters).apply(block).build()
