/*
 * Wraps whatever the inherited __fields map holds in an OtherRewardImageTypeMap when build is
 * called; it adds no typed properties, and its constructor is public.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherRewardImageTypeBuilder(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder<OtherRewardImageTypeMap>(customScalarAdapters) {
  override fun build(): OtherRewardImageTypeMap {
    return OtherRewardImageTypeMap(__fields)
  }
}
