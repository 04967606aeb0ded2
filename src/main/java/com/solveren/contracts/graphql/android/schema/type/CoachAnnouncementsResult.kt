/*
 * Serves as the entry point for building CoachAnnouncementsResult values. The companion object
 * works as a BuilderFactory that hands out builders, and it also holds the schema's ObjectType
 * descriptor for this type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
  "UNCHECKED_CAST",
  "DEPRECATION",
  "CanBeVal",
)
public class CoachAnnouncementsResult {
  public companion object : BuilderFactory<CoachAnnouncementsResultBuilder> {
    /**
     * Holds only the type name, and it is built once when the companion object is initialized.
     */
    public val type: ObjectType = ObjectType.Builder("CoachAnnouncementsResult").build()
    /**
     * Each call returns a new builder bound to the given adapters, so field values are never
     * shared between builders.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CoachAnnouncementsResultBuilder = CoachAnnouncementsResultBuilder(customScalarAdapters)
  }
}
