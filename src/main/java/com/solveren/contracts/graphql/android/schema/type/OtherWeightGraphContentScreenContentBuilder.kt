/*
 * Assembles an OtherWeightGraphContentScreenContentMap from field values gathered by the Apollo
 * ObjectBuilder, giving a WeightGraphContentScreenContentMap backed by a plain key-value map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class OtherWeightGraphContentScreenContentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherWeightGraphContentScreenContentMap>(customScalarAdapters) {
  /**
   * The accumulated __fields are handed to the map, which delegates its Map calls to them, so set
   * every wanted field before calling build.
   */
  public override fun build(): OtherWeightGraphContentScreenContentMap =
      OtherWeightGraphContentScreenContentMap(__fields)
}
