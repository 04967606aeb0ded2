/*
 * Schema fields are stored in the inherited __fields map through delegated properties. __typename
 * is set to "__Schema" when the builder is constructed. build wraps that same map in a
 * __SchemaMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class __SchemaBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<__SchemaMap>(customScalarAdapters) {
  var description: String? by __fields

  var types: List<__TypeMap> by __fields

  var queryType: __TypeMap by __fields

  var mutationType: __TypeMap? by __fields

  var subscriptionType: __TypeMap? by __fields

  var directives: List<__DirectiveMap> by __fields

  init {
    __typename = "__Schema"
  }

  override fun build(): __SchemaMap = __SchemaMap(__fields)
}
