/*
 * Assembles an OtherUpsellAdContentMap from field values gathered by the Apollo ObjectBuilder,
 * giving an UpsellAdContentMap that is backed by a plain key-value map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class OtherUpsellAdContentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherUpsellAdContentMap>(customScalarAdapters) {
  /**
   * Fields set on this builder before build become the map's entries, because the map delegates
   * its Map calls to __fields.
   */
  public override fun build(): OtherUpsellAdContentMap = OtherUpsellAdContentMap(__fields)
}
