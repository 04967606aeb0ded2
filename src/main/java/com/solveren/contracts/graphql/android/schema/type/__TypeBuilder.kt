/*
 * Gathers the fields of a GraphQL __Type object into the inherited __fields map through delegated
 * properties, then wraps that map in a __TypeMap when build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.__TypeKind_ResponseAdapter

class __TypeBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<__TypeMap>(customScalarAdapters) {
  var description: String? by __fields

  var enumValues: List<__EnumValueMap>? by __fields

  var fields: List<__FieldMap>? by __fields

  var inputFields: List<__InputValueMap>? by __fields

  var interfaces: List<__TypeMap>? by __fields

  /**
   * Unlike the other properties, kind is delegated to BuilderProperty with the __TypeKind response
   * adapter rather than straight to __fields.
   */
  var kind: __TypeKind by BuilderProperty(__TypeKind_ResponseAdapter)

  var name: String? by __fields

  var ofType: __TypeMap? by __fields

  var possibleTypes: List<__TypeMap>? by __fields

  var specifiedByURL: String? by __fields

  override fun build(): __TypeMap = __TypeMap(
    __fields = this.__fields
  )

  init {
    // Sets __typename to "__Type" when the builder is created.
    __typename = "__Type"
  }
}
