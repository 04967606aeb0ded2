/*
 * Holds the schema ObjectType for SuccessKitSection, and its companion acts as the BuilderFactory
 * that creates SuccessKitSectionBuilder instances bound to the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class SuccessKitSection {
  public companion object : BuilderFactory<SuccessKitSectionBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("SuccessKitSection").build()

    public
        /**
         * Each call creates a new builder, so no field values carry over from one build to the
         * next.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SuccessKitSectionBuilder
        = SuccessKitSectionBuilder(customScalarAdapters)
  }
}
