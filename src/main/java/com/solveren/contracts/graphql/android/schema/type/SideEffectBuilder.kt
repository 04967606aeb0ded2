/*
 * Collects a SideEffect's fields in the inherited __fields map: init sets __typename to
 * SideEffect, each property reads and writes the entry under its own name, and build wraps the map
 * in a SideEffectMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class SideEffectBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<SideEffectMap>(customScalarAdapters) {
  init {
    __typename = "SideEffect"
  }

  override fun build(): SideEffectMap = SideEffectMap(__fields)

  var title: String by __fields

  var sideEffectId: String by __fields

  var iconUrl: String by __fields

  var ctaDeepLink: String by __fields
}
