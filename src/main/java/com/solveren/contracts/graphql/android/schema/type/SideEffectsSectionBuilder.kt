/*
 * Assembles a SideEffectsSection as a field map: init sets __typename, each property is stored in
 * __fields under its own name, and build wraps the map in a SideEffectsSectionMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class SideEffectsSectionBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<SideEffectsSectionMap>(customScalarAdapters) {
  init {
    __typename = "SideEffectsSection"
  }

  override fun build(): SideEffectsSectionMap = SideEffectsSectionMap(__fields)

  var title: String by __fields

  var footer: String by __fields

  var ctaTitle: String by __fields

  var ctaDeepLink: String by __fields

  /**
   * Takes SideEffectMap values, so each side effect is built before the list is assigned.
   */
  var sideEffects: List<SideEffectMap> by __fields
}
