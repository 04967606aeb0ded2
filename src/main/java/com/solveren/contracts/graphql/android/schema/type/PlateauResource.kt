/*
 * Declares the schema object type "PlateauResource" and, through the companion's BuilderFactory,
 * creates PlateauResourceBuilder instances bound to the given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PlateauResource {
  public companion object : BuilderFactory<PlateauResourceBuilder> {
    public val type = ObjectType.Builder("PlateauResource").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) : PlateauResourceBuilder =
        PlateauResourceBuilder(customScalarAdapters)
  }
}
