/*
 * Wraps the inherited __fields map in an OtherRewardsLevelTypeMap on build; it declares no typed
 * properties, and its internal constructor limits creation to this module.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherRewardsLevelTypeBuilder internal constructor(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder<OtherRewardsLevelTypeMap>(customScalarAdapters) {
  override fun build(): OtherRewardsLevelTypeMap {
    return OtherRewardsLevelTypeMap(__fields)
  }
}
