/*
 * Ties the CoachAnnouncementsUserInteractionInfo schema type to its builder, so generic code can
 * get a builder from the class itself.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CoachAnnouncementsUserInteractionInfo {
  public companion object : BuilderFactory<CoachAnnouncementsUserInteractionInfoBuilder> {
    /**
     * A type descriptor that carries only the schema name, with no other settings.
     */
    public val type: ObjectType =
        ObjectType.Builder("CoachAnnouncementsUserInteractionInfo").build()

    public override
        fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CoachAnnouncementsUserInteractionInfoBuilder {
      return CoachAnnouncementsUserInteractionInfoBuilder(customScalarAdapters)
    }
  }
}
