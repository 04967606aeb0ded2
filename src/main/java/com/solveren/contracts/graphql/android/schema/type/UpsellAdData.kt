/*
 * Declares the UpsellAdData object type and two ways to get its builder: the companion factory, or
 * a BuilderScope function that builds one in a single call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class UpsellAdData {
  companion object : BuilderFactory<UpsellAdDataBuilder> {
    val type: ObjectType = ObjectType.Builder("UpsellAdData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UpsellAdDataBuilder =
        UpsellAdDataBuilder(customScalarAdapters)
  }
}

/**
 * Runs block on a fresh builder whose init has already set __typename, then returns the built map.
 */
public fun BuilderScope.buildUpsellAdData(block: UpsellAdDataBuilder.() -> Unit): UpsellAdDataMap {
  val builder =  UpsellAdDataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
