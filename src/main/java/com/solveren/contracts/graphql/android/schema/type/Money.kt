/*
 * Registers the Money GraphQL object type and acts as the factory that hands out MoneyBuilder
 * instances carrying the caller's custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Money {
  companion object : BuilderFactory<MoneyBuilder> {
    val type: ObjectType = ObjectType.Builder("Money").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MoneyBuilder =
        MoneyBuilder(customScalarAdapters)
  }
}
