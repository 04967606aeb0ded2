/*
 * Collects UpsellAdDataList fields in the inherited __fields map, with the typename fixed at
 * construction, and wraps that map as an UpsellAdDataListMap on build().
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class UpsellAdDataListBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpsellAdDataListMap>(customScalarAdapters) {
  init {
    __typename = "UpsellAdDataList"
  }

  public var upsellAdData: List<UpsellAdDataMap> by __fields

  override fun build(): UpsellAdDataListMap = UpsellAdDataListMap(__fields)
}
