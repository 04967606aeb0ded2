/*
 * Exposes the UpsellAdDataList schema ObjectType and creates UpsellAdDataListBuilder instances,
 * either through the companion's BuilderFactory or through buildUpsellAdDataList inside a
 * BuilderScope.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UpsellAdDataList {

  public companion object : BuilderFactory<UpsellAdDataListBuilder> {
    public val type: ObjectType = ObjectType.Builder(name = "UpsellAdDataList").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpsellAdDataListBuilder {
      return UpsellAdDataListBuilder(customScalarAdapters)
    }
  }

}

public fun BuilderScope.buildUpsellAdDataList(block: UpsellAdDataListBuilder.() ->
    Unit): UpsellAdDataListMap {
  val builder =  UpsellAdDataListBuilder(customScalarAdapters)
  // The block must run before build(), since build() wraps whatever fields the block has set and
  // the builder is not used afterwards.
  builder.block()
  return builder.build()
}
