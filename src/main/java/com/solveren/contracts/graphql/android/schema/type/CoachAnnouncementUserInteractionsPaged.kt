/*
 * Gives the CoachAnnouncementUserInteractionsPaged schema type a companion that carries its
 * ObjectType and serves as the BuilderFactory for its builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CoachAnnouncementUserInteractionsPaged {
  /**
   * Callers create builders through the companion, which acts as the factory.
   */
  companion object : BuilderFactory<CoachAnnouncementUserInteractionsPagedBuilder> {
    val type: ObjectType = ObjectType.Builder("CoachAnnouncementUserInteractionsPaged").build()

    /**
     * Passes the given custom scalar adapters to a new builder on each call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CoachAnnouncementUserInteractionsPagedBuilder = CoachAnnouncementUserInteractionsPagedBuilder(customScalarAdapters)
  }
}
