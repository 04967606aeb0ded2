/*
 * Gives the CoachAnnouncementUserInteractions schema type a companion that carries its ObjectType
 * and acts as its BuilderFactory.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CoachAnnouncementUserInteractions {
  /**
   * The companion is the factory, so callers create builders through the class name.
   */
  companion object : BuilderFactory<CoachAnnouncementUserInteractionsBuilder> {
    val type: ObjectType = ObjectType.Builder("CoachAnnouncementUserInteractions").build()

    /**
     * Hands the caller's custom scalar adapters to a new builder on each call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CoachAnnouncementUserInteractionsBuilder = CoachAnnouncementUserInteractionsBuilder(customScalarAdapters)
  }
}
