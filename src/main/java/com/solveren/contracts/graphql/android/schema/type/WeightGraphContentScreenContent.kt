/*
 * Describes the WeightGraphContentScreenContent union over the bottom screen, plateau ad and
 * resources screen types. A union has no concrete builder, so newBuilder returns the Other
 * builder, and the caller supplies the typename that picks the member type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class WeightGraphContentScreenContent {
  companion object: BuilderFactory<OtherWeightGraphContentScreenContentBuilder> {
    val type = UnionType("WeightGraphContentScreenContent",
        WeightGraphBottomScreen.type,
        WeightGraphPlateauAd.type,
        WeightGraphResourcesScreen.type
    )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherWeightGraphContentScreenContentBuilder =
        OtherWeightGraphContentScreenContentBuilder(customScalarAdapters)
  }
}
