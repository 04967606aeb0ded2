/*
 * Fills a field map for a GraphQL __Directive introspection object through delegated properties,
 * then hands that map to __DirectiveMap when built.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.list
import com.solveren.contracts.graphql.android.schema.type.adapter.__DirectiveLocation_ResponseAdapter

class __DirectiveBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<__DirectiveMap>(customScalarAdapters) {
  var name: String by __fields

  var description: String? by __fields

  /**
   * Unlike the other properties, this list is routed through BuilderProperty with the enum
   * response adapter wrapped in list(), not delegated to the map directly.
   */
  var locations: List<__DirectiveLocation> by BuilderProperty(__DirectiveLocation_ResponseAdapter.list())

  var args: List<__InputValueMap> by __fields

  var isRepeatable: Boolean by __fields

  init {
    __typename = "__Directive"
  }

  override fun build(): __DirectiveMap = __DirectiveMap(
    __fields = __fields
  )
}
