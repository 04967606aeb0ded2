/*
 * Describes the GraphQL object type LocalDateTimeRange and supplies the builders that produce its
 * data.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LocalDateTimeRange {
  companion object : BuilderFactory<LocalDateTimeRangeBuilder> {
    val type: ObjectType = ObjectType.Builder("LocalDateTimeRange").build()

    /**
     * Each call creates a fresh builder and passes it the adapters that its date-time fields are
     * converted with.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        LocalDateTimeRangeBuilder = LocalDateTimeRangeBuilder(customScalarAdapters)
  }
}
