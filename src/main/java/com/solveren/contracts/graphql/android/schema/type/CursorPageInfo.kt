/*
 * Holds the schema object type for CursorPageInfo; its companion serves as the builder factory,
 * creating CursorPageInfoBuilder instances bound to the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CursorPageInfo {
  companion object : BuilderFactory<CursorPageInfoBuilder> {
    val type: ObjectType = ObjectType.Builder("CursorPageInfo").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CursorPageInfoBuilder =
        CursorPageInfoBuilder(customScalarAdapters)
  }
}
